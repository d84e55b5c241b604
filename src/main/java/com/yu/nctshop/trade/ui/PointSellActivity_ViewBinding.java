/*
 * Binds PointSellActivity's fields to the views in its layout and sends clicks on the back button,
 * the right toolbar text and the confirm button to the single onViewClicked(View), which switches
 * on the view id. The three clickable views are kept in fields so that unbind can remove their
 * listeners. unbind also sets every bound field and the target to null, and a second call throws.
 */
package com.yu.nctshop.trade.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yu.nctshop.R;

public class PointSellActivity_ViewBinding implements Unbinder {
  private PointSellActivity target;

  /**
   * Back button, kept so unbind can detach its listener.
   */
  private View view2131230943;

  /**
   * Right toolbar text, kept for the same reason.
   */
  private View view2131231276;

  /**
   * Confirm button, kept for the same reason.
   */
  private View view2131230779;

  @UiThread
  public PointSellActivity_ViewBinding(PointSellActivity target) {
    // Searches the whole window decor view, so the content layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PointSellActivity_ViewBinding(final PointSellActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back_toolbar, "field 'ivBackToolbar' and method 'onViewClicked'");
    target.ivBackToolbar = Utils.castView(view, R.id.iv_back_toolbar, "field 'ivBackToolbar'", ImageView.class);
    view2131230943 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view through, because all three listeners call the same method and it
        // chooses its action by id.
        target.onViewClicked(p0);
      }
    });
    target.tvTitleToolbar = Utils.findRequiredViewAsType(source, R.id.tv_title_toolbar, "field 'tvTitleToolbar'", TextView.class);
    // tv_right is both a bound field and a click target, so it is looked up once and then cast,
    // instead of using the typed lookup.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view2131231276 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.appbarLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.appbar_layout_toolbar, "field 'appbarLayoutToolbar'", AppBarLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tvPoint'", TextView.class);
    target.editPoint = Utils.findRequiredViewAsType(source, R.id.edit_point, "field 'editPoint'", EditText.class);
    target.editPrice = Utils.findRequiredViewAsType(source, R.id.edit_price, "field 'editPrice'", EditText.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    view2131230779 = view;
    // The debouncing listener drops a tap that comes before the previous one has been handled,
    // which keeps a quick double tap from submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PointSellActivity target = this.target;
    // The first unbind sets target to null, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackToolbar = null;
    target.tvTitleToolbar = null;
    target.tvRight = null;
    target.appbarLayoutToolbar = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvPoint = null;
    target.editPoint = null;
    target.editPrice = null;
    target.tvTime = null;
    target.btnConfirm = null;

    // Removing the listeners drops their references to the activity; the view fields are then set
    // to null.
    view2131230943.setOnClickListener(null);
    view2131230943 = null;
    view2131231276.setOnClickListener(null);
    view2131231276 = null;
    view2131230779.setOnClickListener(null);
    view2131230779 = null;
  }
}
