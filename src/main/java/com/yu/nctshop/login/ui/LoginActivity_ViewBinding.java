/*
 * Connects LoginActivity to its layout. The constructor looks up ten required views by id and
 * assigns them to the activity's fields with a type check. The send-code, login, register and
 * forget-password views get listeners that all forward to the single onViewClicked, which switches
 * on the view id. unbind clears every field and removes the four listeners, and it can run only
 * once per binding.
 */
package com.yu.nctshop.login.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yu.nctshop.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target means the bindings are already gone.
   */
  private LoginActivity target;

  /**
   * This and the next three view fields keep the clickable views, so unbind can detach their
   * listeners after the activity fields are nulled.
   */
  private View view2131231277;

  private View view2131230780;

  private View view2131231275;

  private View view2131231215;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches from the window's decor view, so the content must already be set; a missing id
    // throws instead of leaving a field null.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.imageLogo = Utils.findRequiredViewAsType(source, R.id.image_logo, "field 'imageLogo'", ImageView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", TextInputEditText.class);
    target.editYzm = Utils.findRequiredViewAsType(source, R.id.edit_yzm, "field 'editYzm'", TextInputEditText.class);
    // A view that is both a field and a click target is fetched once as a View, cast for the
    // field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_send_yzm, "field 'tvSendYzm' and method 'onViewClicked'");
    target.tvSendYzm = Utils.castView(view, R.id.tv_send_yzm, "field 'tvSendYzm'", TextView.class);
    view2131231277 = view;
    // Debouncing ignores a click that arrives before an earlier click has been handled, so a quick
    // double tap on send-code or login issues one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    view2131230780 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
    view2131231275 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_password, "field 'tvForgetPassword' and method 'onViewClicked'");
    target.tvForgetPassword = Utils.castView(view, R.id.tv_forget_password, "field 'tvForgetPassword'", TextView.class);
    view2131231215 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // content and editParentPhone are bound only as fields, so they get no listener and need no
    // cleanup beyond nulling.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", ScrollView.class);
    target.editParentPhone = Utils.findRequiredViewAsType(source, R.id.edit_parent_phone, "field 'editParentPhone'", TextInputEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws here rather than failing on the already-null view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageLogo = null;
    target.rlTitle = null;
    target.editPhone = null;
    target.editYzm = null;
    target.tvSendYzm = null;
    target.btnLogin = null;
    target.tvRegister = null;
    target.tvForgetPassword = null;
    target.content = null;
    target.editParentPhone = null;

    // Removing the listeners drops the reference to the activity that each anonymous listener
    // captured.
    view2131231277.setOnClickListener(null);
    view2131231277 = null;
    view2131230780.setOnClickListener(null);
    view2131230780 = null;
    view2131231275.setOnClickListener(null);
    view2131231275 = null;
    view2131231215.setOnClickListener(null);
    view2131231215 = null;
  }
}
