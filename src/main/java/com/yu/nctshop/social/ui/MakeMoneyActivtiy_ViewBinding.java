package com.yu.nctshop.social.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yu.nctshop.R;

/**
 * Connects MakeMoneyActivtiy to its layout. It looks up the toolbar views and ivCar by id, stores
 * them in the activity and sends back-button taps to onViewClicked. unbind nulls those fields and
 * detaches the listener. The target and back view are kept as fields for that cleanup.
 */
public class MakeMoneyActivtiy_ViewBinding implements Unbinder {
  private MakeMoneyActivtiy target;

  private View ivBackToolbarView;

  @UiThread
  public MakeMoneyActivtiy_ViewBinding(MakeMoneyActivtiy target) {
    // Without an explicit root, lookups start at the window's decor view, so the layout must
    // already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MakeMoneyActivtiy_ViewBinding(final MakeMoneyActivtiy target, View source) {
    this.target = target;

    View view;
    // Throws right here if the id is absent, naming the field and method in the error.
    view = Utils.findRequiredView(source, R.id.iv_back_toolbar, "field 'ivBackToolbar' and method 'onViewClicked'");
    target.ivBackToolbar = Utils.castView(view, R.id.iv_back_toolbar, "field 'ivBackToolbar'", ImageView.class);
    ivBackToolbarView = view;
    // The debouncing listener skips a tap that arrives before the last one is handled, so a double
    // tap finishes only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitleToolbar = Utils.findRequiredViewAsType(source, R.id.tv_title_toolbar, "field 'tvTitleToolbar'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivCar = Utils.findRequiredViewAsType(source, R.id.iv_car, "field 'ivCar'", ImageView.class);
    target.appbarLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.appbar_layout_toolbar, "field 'appbarLayoutToolbar'", AppBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MakeMoneyActivtiy target = this.target;
    // A repeated unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackToolbar = null;
    target.tvTitleToolbar = null;
    target.tvRight = null;
    target.ivCar = null;
    target.appbarLayoutToolbar = null;

    // Detaching the listener releases the view's reference to the anonymous class that holds the
    // activity.
    ivBackToolbarView.setOnClickListener(null);
    ivBackToolbarView = null;
  }
}
