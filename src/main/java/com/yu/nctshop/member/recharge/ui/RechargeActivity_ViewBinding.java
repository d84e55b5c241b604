/*
 * Binds RechargeActivity's title, amount field and Alipay radio button, and routes clicks on the
 * back icon and confirm button to onViewClicked(View). The two clickable views have no activity
 * field, so this object holds them until unbind detaches their listeners.
 */
package com.yu.nctshop.member.recharge.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yu.nctshop.R;

public class RechargeActivity_ViewBinding implements Unbinder {
  private RechargeActivity target;

  /**
   * These are the only references to the two clickable views, and unbind needs them to clear the
   * listeners.
   */
  private View ivBackToolbarClickView;
  private View btnConfirmClickView;

  @UiThread
  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleToolbar = Utils.findRequiredViewAsType(source, R.id.tv_title_toolbar, "field 'tvTitleToolbar'", TextView.class);
    target.editPrice = Utils.findRequiredViewAsType(source, R.id.edit_price, "field 'editPrice'", EditText.class);
    target.cbAlipay = Utils.findRequiredViewAsType(source, R.id.cb_alipay, "field 'cbAlipay'", RadioButton.class);
    // Looked up by id alone, and the description names only the method, since no field receives
    // this view.
    view = Utils.findRequiredView(source, R.id.iv_back_toolbar, "method 'onViewClicked'");
    ivBackToolbarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Both listeners pass the clicked view, and the activity switches on its id to tell back
        // from confirm.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    btnConfirmClickView = view;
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
    RechargeActivity target = this.target;
    // A repeated unbind hits this check and throws, since target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleToolbar = null;
    target.editPrice = null;
    target.cbAlipay = null;

    ivBackToolbarClickView.setOnClickListener(null);
    ivBackToolbarClickView = null;
    btnConfirmClickView.setOnClickListener(null);
    btnConfirmClickView = null;
  }
}
