/*
 * Connects PointBuyDetailActivity's annotated fields and its shared click handler to the views of
 * its layout. The constructor looks up each view by id and stores it on the activity. It gives the
 * back arrow and the confirm button each a listener that passes the clicked view to onViewClicked.
 * unbind clears every field and both listeners, and may be called only once.
 */
package com.yu.nctshop.trade.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yu.nctshop.R;

public class PointBuyDetailActivity_ViewBinding implements Unbinder {
  private PointBuyDetailActivity target;

  private View ivBackToolbarView;

  /**
   * Kept beside ivBackToolbarView so that unbind can remove the confirm button's listener.
   */
  private View btnConfirmView;

  @UiThread
  public PointBuyDetailActivity_ViewBinding(PointBuyDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PointBuyDetailActivity_ViewBinding(final PointBuyDetailActivity target, View source) {
    this.target = target;

    // The local view is reused for each clickable lookup; its value is copied into the matching
    // field before the next lookup replaces it.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back_toolbar, "field 'ivBackToolbar' and method 'onViewClicked'");
    target.ivBackToolbar = Utils.castView(view, R.id.iv_back_toolbar, "field 'ivBackToolbar'", ImageView.class);
    ivBackToolbarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passing the clicked view lets onViewClicked tell the two sources apart by id.
        target.onViewClicked(clicked);
      }
    });
    target.tvTitleToolbar = Utils.findRequiredViewAsType(source, R.id.tv_title_toolbar, "field 'tvTitleToolbar'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.appbarLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.appbar_layout_toolbar, "field 'appbarLayoutToolbar'", AppBarLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tvPoint'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // The confirm button is looked up last, after the text fields; any missing id throws before
    // the later fields are set, leaving them null.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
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
    PointBuyDetailActivity target = this.target;
    // A second unbind throws rather than passing silently, because the target has already been
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackToolbar = null;
    target.tvTitleToolbar = null;
    target.tvRight = null;
    target.appbarLayoutToolbar = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvPoint = null;
    target.tvPrice = null;
    target.tvTime = null;
    target.btnConfirm = null;

    // The listeners are removed because each anonymous listener holds the activity; otherwise the
    // views would keep it reachable after unbind.
    ivBackToolbarView.setOnClickListener(null);
    ivBackToolbarView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
