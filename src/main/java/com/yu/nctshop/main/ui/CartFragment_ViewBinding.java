/*
 * Binds CartFragment's views through Butter Knife. The constructor looks up eight views in the
 * inflated layout, stores them in the fragment's fields and wires tv_next to the fragment's
 * no-argument onViewClicked. unbind undoes this exactly once, nulling those fields and detaching
 * the click listener, so the fragment stops holding views it no longer shows.
 */
package com.yu.nctshop.main.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yu.nctshop.R;

public class CartFragment_ViewBinding implements Unbinder {
  private CartFragment target;

  /**
   * Kept apart from target.tvNext because unbind nulls that field before it has to clear this
   * view's listener.
   */
  private View tvNextClickView;

  @UiThread
  public CartFragment_ViewBinding(final CartFragment target, View source) {
    this.target = target;

    View view;
    target.cbAll = Utils.findRequiredViewAsType(source, R.id.cb_all, "field 'cbAll'", CheckBox.class);
    target.tvPriceAll = Utils.findRequiredViewAsType(source, R.id.tv_price_all, "field 'tvPriceAll'", TextView.class);
    // One lookup serves both the field and the click handler. A missing id makes Butter Knife
    // throw with the quoted description, which names both the field and the method.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextClickView = view;
    // Debounced: a tap that comes before the previous click has been handled is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tv_quantity, "field 'tvQuantity'", TextView.class);
    target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'imgEmpty'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CartFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbAll = null;
    target.tvPriceAll = null;
    target.tvNext = null;
    target.rlBottom = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.tvQuantity = null;
    target.imgEmpty = null;

    // The listener captures the fragment, so removing it stops the view from reaching the fragment
    // after unbind.
    tvNextClickView.setOnClickListener(null);
    tvNextClickView = null;
  }
}
