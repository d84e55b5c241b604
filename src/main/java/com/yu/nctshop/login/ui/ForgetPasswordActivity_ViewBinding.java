/*
 * Connects ForgetPasswordActivity to its layout. The constructor looks up each required view by id
 * and stores it in the activity's field with a type check. It gives the send-code text and the
 * confirm button listeners that forward to onViewClicked. unbind reverses all of this by clearing
 * the activity fields and removing both listeners, and it may be called only once.
 */
package com.yu.nctshop.login.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yu.nctshop.R;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private ForgetPasswordActivity target;

  /**
   * Kept only so unbind can remove the send-code listener.
   */
  private View view2131231277;

  /**
   * Kept only so unbind can remove the confirm-button listener.
   */
  private View view2131230779;

  @UiThread
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    // Searches from the window's decor view, so the layout must already be set on the activity or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.imageLogo = Utils.findRequiredViewAsType(source, R.id.image_logo, "field 'imageLogo'", ImageView.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", TextInputEditText.class);
    target.editYzm = Utils.findRequiredViewAsType(source, R.id.edit_yzm, "field 'editYzm'", TextInputEditText.class);
    // Fetched as a plain View first, because the same view serves both the typed field and the
    // click listener.
    view = Utils.findRequiredView(source, R.id.tv_send_yzm, "field 'tvSendYzm' and method 'onViewClicked'");
    target.tvSendYzm = Utils.castView(view, R.id.tv_send_yzm, "field 'tvSendYzm'", TextView.class);
    view2131231277 = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.editPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'editPassword'", TextInputEditText.class);
    target.editPassword1 = Utils.findRequiredViewAsType(source, R.id.edit_password1, "field 'editPassword1'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    view2131230779 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    // Guards against a second unbind, since the stored views would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageLogo = null;
    target.editPhone = null;
    target.editYzm = null;
    target.tvSendYzm = null;
    target.editPassword = null;
    target.editPassword1 = null;
    target.btnConfirm = null;

    view2131231277.setOnClickListener(null);
    view2131231277 = null;
    view2131230779.setOnClickListener(null);
    view2131230779 = null;
  }
}
