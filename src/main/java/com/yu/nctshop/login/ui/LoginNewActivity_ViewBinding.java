/*
 * Binds LoginNewActivity's logo, phone, password and parent-phone inputs and its confirm button
 * from a view tree into the activity's fields, and sends confirm clicks to the activity's
 * no-argument onViewClicked. The one-argument constructor uses the window's decor view as the
 * source, so the activity's content view must already be set when it runs. Each lookup goes
 * through Utils.findRequired…, which fails if an id is absent or has the wrong type. unbind undoes
 * the work and may run only once.
 */
package com.yu.nctshop.login.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yu.nctshop.R;

public class LoginNewActivity_ViewBinding implements Unbinder {
  private LoginNewActivity target;

  private View viewBtnConfirm;

  @UiThread
  public LoginNewActivity_ViewBinding(LoginNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginNewActivity_ViewBinding(final LoginNewActivity target, View source) {
    this.target = target;

    View view;
    target.imageLogo = Utils.findRequiredViewAsType(source, R.id.image_logo, "field 'imageLogo'", ImageView.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", TextInputEditText.class);
    target.editPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'editPassword'", TextInputEditText.class);
    target.editParentPhone = Utils.findRequiredViewAsType(source, R.id.edit_parent_phone, "field 'editParentPhone'", TextInputEditText.class);
    // The button is kept in viewBtnConfirm as well as in the activity's field, so unbind can still
    // detach its listener after it has nulled the activity's fields.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    viewBtnConfirm = view;
    // A DebouncingOnClickListener ignores repeat clicks that arrive before it re-enables itself,
    // so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field resets means a second unbind fails the null check above and
    // throws, instead of quietly resetting fields that are already cleared.
    this.target = null;

    target.imageLogo = null;
    target.editPhone = null;
    target.editPassword = null;
    target.editParentPhone = null;
    target.btnConfirm = null;

    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
  }
}
