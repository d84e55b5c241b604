/*
 * Wires MyPropertyActivity's views when constructed and releases them in unbind. Each view is
 * looked up in source. The back icon and three text views go into the activity's fields. The back
 * icon plus the withdraw, share-reward and kaituo-reward views get listeners that call
 * target.onViewClicked with the clicked view. The clickable views are also kept here so that
 * unbind can detach their listeners.
 */
package com.yu.nctshop.member.my_property.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yu.nctshop.R;

public class MyPropertyActivity_ViewBinding implements Unbinder {
  private MyPropertyActivity target;

  private View ivBackToolbarClickView;
  private View tvWithdrawClickView;
  private View tvShareRewardClickView;
  private View tvKaituoRewardClickView;

  @UiThread
  public MyPropertyActivity_ViewBinding(final MyPropertyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the layout lacks the id, with this
    // description naming the field and method; castView then checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back_toolbar, "field 'ivBackToolbar' and method 'onViewClicked'");
    target.ivBackToolbar = Utils.castView(view, R.id.iv_back_toolbar, "field 'ivBackToolbar'", ImageView.class);
    ivBackToolbarClickView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // released on the main loop, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitleToolbar = Utils.findRequiredViewAsType(source, R.id.tv_title_toolbar, "field 'tvTitleToolbar'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tvPoint'", TextView.class);
    // No activity field is set for these three views, so the ClickView fields are the binding's
    // only handle on them when unbind runs.
    view = Utils.findRequiredView(source, R.id.tv_withdraw, "method 'onViewClicked'");
    tvWithdrawClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_reward, "method 'onViewClicked'");
    tvShareRewardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kaituo_reward, "method 'onViewClicked'");
    tvKaituoRewardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPropertyActivity target = this.target;
    // target is nulled right after this check, so a second unbind call throws here instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackToolbar = null;
    target.tvTitleToolbar = null;
    target.tvMoney = null;
    target.tvPoint = null;

    // Removing each listener drops the anonymous class that captures target, so the views no
    // longer reach the activity.
    ivBackToolbarClickView.setOnClickListener(null);
    ivBackToolbarClickView = null;
    tvWithdrawClickView.setOnClickListener(null);
    tvWithdrawClickView = null;
    tvShareRewardClickView.setOnClickListener(null);
    tvShareRewardClickView = null;
    tvKaituoRewardClickView.setOnClickListener(null);
    tvKaituoRewardClickView = null;
  }
}
