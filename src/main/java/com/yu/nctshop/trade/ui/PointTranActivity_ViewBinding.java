/*
 * Keeps its own target so that unbind can clear the username field before the parent binder clears
 * the fields it bound.
 */
package com.yu.nctshop.trade.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.yu.nctshop.R;

/**
 * Binds the detail screen's views through its binder, then the username field.
 */
public class PointTranActivity_ViewBinding extends PointBuyDetailActivity_ViewBinding {
  private PointTranActivity target;

  @UiThread
  public PointTranActivity_ViewBinding(PointTranActivity target, View source) {
    // The parent binder must bind the detail screen's fields and clicks before this one adds the
    // username field.
    super(target, source);
    this.target = target;

    target.editUsername = Utils.findRequiredViewAsType(source, R.id.edit_username, "field 'editUsername'", EditText.class);
  }

  @Override
  public void unbind() {
    PointTranActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editUsername = null;

    // Each level checks and clears its own target, so the parent's unbind runs last.
    super.unbind();
  }
}
