/*
 * A list adapter with an optional header view above the rows. Subclasses choose a row layout per
 * item and fill it in convert, which gets the item's position in the list (header not counted).
 * It keeps the caller's list itself; a null list is empty.
 */
package com.yu.nctshop.base.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseRecycleHolder> {

    private static final int TYPE_HEADER = -1;

    private final Context context;
    private final List<T> datas;
    private View headerView;

    public BaseAdapter(Context context, List<T> datas) {
        this.context = context;
        this.datas = datas;
    }

    protected abstract void convert(BaseRecycleHolder holder, T item, int position);

    protected abstract int getItemViewLayoutId(int position, T item);

    public void addHeaderView(View header) {
        this.headerView = header;
        notifyDataSetChanged();
    }

    private int headerCount() {
        return headerView == null ? 0 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headerCount()) {
            return TYPE_HEADER;
        }
        int index = position - headerCount();
        return getItemViewLayoutId(index, datas.get(index));
    }

    /**
     * The view type of a row is its layout id.
     */
    @Override
    public BaseRecycleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return new BaseRecycleHolder(headerView);
        }
        return new BaseRecycleHolder(LayoutInflater.from(context).inflate(viewType, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseRecycleHolder holder, int position) {
        if (position >= headerCount()) {
            int index = position - headerCount();
            convert(holder, datas.get(index), index);
        }
    }

    @Override
    public int getItemCount() {
        return headerCount() + (datas == null ? 0 : datas.size());
    }
}
