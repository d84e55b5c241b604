/*
 * A one-layout list adapter: subclasses fill each row in convert. It keeps the caller's list
 * itself, so changes made to that list show after a notify call; a null list is empty.
 */
package com.yu.nctshop.base.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

public abstract class RecyclerAdapter<T> extends RecyclerView.Adapter<RecycleHolder> {

    private final Context context;
    private final int itemLayoutId;
    private List<T> data;

    public RecyclerAdapter(Context context, List<T> data, int itemLayoutId) {
        this.context = context;
        this.data = data;
        this.itemLayoutId = itemLayoutId;
    }

    public abstract void convert(RecycleHolder holder, T item, int position);

    /**
     * Shows another list in place of the current one.
     */
    public void onDateChange(List<T> list) {
        this.data = list;
        notifyDataSetChanged();
    }

    @Override
    public RecycleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecycleHolder(LayoutInflater.from(context).inflate(itemLayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(RecycleHolder holder, int position) {
        convert(holder, data.get(position), position);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }
}
