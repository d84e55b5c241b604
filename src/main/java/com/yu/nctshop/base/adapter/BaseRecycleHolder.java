/*
 * Row holder for BaseAdapter: the RecycleHolder lookups, with the view getter under the name the
 * BaseAdapter rows use.
 */
package com.yu.nctshop.base.adapter;

import android.view.View;

public class BaseRecycleHolder extends RecycleHolder {

    public BaseRecycleHolder(View itemView) {
        super(itemView);
    }

    public View getView(int id) {
        return findView(id);
    }
}
