/*
 * Binds OrderListNewActivity's toolbar icon, title, TabLayout and ViewPager fields, and routes
 * back-icon clicks to the no-argument onViewClicked; unbind reverses this once.
 */
package com.yu.nctshop.member.order.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yu.nctshop.R;

public class OrderListNewActivity_ViewBinding implements Unbinder {
  private OrderListNewActivity target;

  /**
   * Kept only so that unbind can remove the listener from the back icon.
   */
  private View ivBackToolbarClickView;

  @UiThread
  public OrderListNewActivity_ViewBinding(final OrderListNewActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click binding, so the description names both for
    // the missing-view error.
    view = Utils.findRequiredView(source, R.id.iv_back_toolbar, "field 'ivBackToolbar' and method 'onViewClicked'");
    target.ivBackToolbar = Utils.castView(view, R.id.iv_back_toolbar, "field 'ivBackToolbar'", ImageView.class);
    ivBackToolbarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The handler takes no view, which matches the activity's onViewClicked().
        target.onViewClicked();
      }
    });
    target.tvTitleToolbar = Utils.findRequiredViewAsType(source, R.id.tv_title_toolbar, "field 'tvTitleToolbar'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderListNewActivity target = this.target;
    // Clearing target before the fields makes a second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackToolbar = null;
    target.tvTitleToolbar = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Detaching the listener releases the anonymous class that holds target.
    ivBackToolbarClickView.setOnClickListener(null);
    ivBackToolbarClickView = null;
  }
}
