/*
 * Binds OrderFragment's RecyclerView, SwipeRefreshLayout and LinearLayout fields from source when
 * constructed, and nulls them in unbind; no click listeners are set.
 */
package com.yu.nctshop.member.order.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yu.nctshop.R;

public class OrderFragment_ViewBinding implements Unbinder {
  private OrderFragment target;

  @UiThread
  public OrderFragment_ViewBinding(final OrderFragment target, View source) {
    this.target = target;

    // A missing id or a view of another class makes this lookup throw IllegalStateException, with
    // the field description in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.llNo = Utils.findRequiredViewAsType(source, R.id.ll_no, "field 'llNo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderFragment target = this.target;
    // A second unbind finds target already null and throws, so the fields are cleared once only.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.llNo = null;
  }
}
