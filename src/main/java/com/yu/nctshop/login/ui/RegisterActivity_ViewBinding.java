/*
 * Binds RegisterActivity's image, three text inputs and four clickable views from a view tree into
 * the activity's fields. Clicks on the send-code text, confirm button, agreement text and login
 * link all go to the single onViewClicked(View). The one-argument constructor reads the window's
 * decor view, so the content view must be set first. unbind clears every field and detaches all
 * four listeners, and a second call throws.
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

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View viewTvSendYzm;

  private View viewBtnLogin;

  private View viewTvXieyi;

  private View viewBtnConfirm;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.imageLogo = Utils.findRequiredViewAsType(source, R.id.image_logo, "field 'imageLogo'", ImageView.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", TextInputEditText.class);
    target.editYzm = Utils.findRequiredViewAsType(source, R.id.edit_yzm, "field 'editYzm'", TextInputEditText.class);
    // Each clickable view passes the view that was clicked, so the activity's one handler can
    // switch on its id to tell the four actions apart.
    view = Utils.findRequiredView(source, R.id.tv_send_yzm, "field 'tvSendYzm' and method 'onViewClicked'");
    target.tvSendYzm = Utils.castView(view, R.id.tv_send_yzm, "field 'tvSendYzm'", TextView.class);
    // Each clickable view is also kept in its own private field, because unbind nulls the
    // activity's fields before it removes the listeners.
    viewTvSendYzm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    viewBtnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xieyi, "field 'tvXieyi' and method 'onViewClicked'");
    target.tvXieyi = Utils.castView(view, R.id.tv_xieyi, "field 'tvXieyi'", TextView.class);
    viewTvXieyi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", TextView.class);
    viewBtnLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The parent-phone input is bound only as a field, with no listener. It is still required, so
    // a layout without it fails here.
    target.editParentPhone = Utils.findRequiredViewAsType(source, R.id.edit_parent_phone, "field 'editParentPhone'", TextInputEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first turns any repeated unbind into the IllegalStateException above.
    this.target = null;

    target.imageLogo = null;
    target.editPhone = null;
    target.editYzm = null;
    target.tvSendYzm = null;
    target.btnConfirm = null;
    target.tvXieyi = null;
    target.btnLogin = null;
    target.editParentPhone = null;

    // Removing the listeners stops clicks from reaching an activity whose bound fields are now
    // null.
    viewTvSendYzm.setOnClickListener(null);
    viewTvSendYzm = null;
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
    viewTvXieyi.setOnClickListener(null);
    viewTvXieyi = null;
    viewBtnLogin.setOnClickListener(null);
    viewBtnLogin = null;
  }
}
