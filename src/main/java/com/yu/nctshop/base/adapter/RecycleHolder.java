/*
 * Row holder for RecyclerAdapter that looks views up once by id and offers the setters the rows
 * use.
 */
package com.yu.nctshop.base.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

/**
 * Row views are looked up lazily and kept per holder, so a recycled row reuses the views it found
 * before instead of searching its layout again.
 */
public class RecycleHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();

    public RecycleHolder(View itemView) {
        super(itemView);
    }

    /**
     * Checks the cache first and calls findViewById only on a miss. An id the row lacks stores
     * null, and because the cache cannot tell that apart from a miss, every later call for that id
     * searches the row again.
     */
    public View findView(int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return view;
    }

    public void setText(int id, String text) {
        ((TextView) findView(id)).setText(text);
    }

    public void setImageNet(int id, String url) {
        // Glide loads the url using the row's own context.
        Glide.with(itemView.getContext()).load(url).into((ImageView) findView(id));
    }

    public void setImageResource(int id, int resId) {
        ((ImageView) findView(id)).setImageResource(resId);
    }

    public void setCheckBox(int id, boolean checked) {
        ((CheckBox) findView(id)).setChecked(checked);
    }
}
