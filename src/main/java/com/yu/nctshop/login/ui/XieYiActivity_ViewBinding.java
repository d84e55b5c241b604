/*
 * Binds XieYiActivity's toolbar back icon, title text, right-hand text, app bar and WebView from a
 * view tree into the activity's fields. Clicks on the back icon go to the activity's no-argument
 * onViewClicked. The one-argument constructor uses the window's decor view, so the content view
 * must be set first. unbind clears every field and the back listener, and it may run only once.
 */
package com.yu.nctshop.login.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yu.nctshop.R;

public class XieYiActivity_ViewBinding implements Unbinder {
  private XieYiActivity target;

  private View viewIvBackToolbar;

  @UiThread
  public XieYiActivity_ViewBinding(XieYiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XieYiActivity_ViewBinding(final XieYiActivity target, View source) {
    this.target = target;

    View view;
    // Only the back icon gets a click listener. The other four views are bound purely as fields.
    view = Utils.findRequiredView(source, R.id.iv_back_toolbar, "field 'ivBackToolbar' and method 'onViewClicked'");
    target.ivBackToolbar = Utils.castView(view, R.id.iv_back_toolbar, "field 'ivBackToolbar'", ImageView.class);
    // The back view is saved separately so unbind can still detach its listener after the
    // activity's ivBackToolbar is nulled.
    viewIvBackToolbar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is not passed on, because the activity's handler takes no argument and
        // serves only this one icon.
        target.onViewClicked();
      }
    });
    target.tvTitleToolbar = Utils.findRequiredViewAsType(source, R.id.tv_title_toolbar, "field 'tvTitleToolbar'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.appbarLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.appbar_layout_toolbar, "field 'appbarLayoutToolbar'", AppBarLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XieYiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once target is null, a repeated unbind fails the check above and throws, rather than
    // clearing fields that are already empty.
    this.target = null;

    target.ivBackToolbar = null;
    target.tvTitleToolbar = null;
    target.tvRight = null;
    target.appbarLayoutToolbar = null;
    target.webView = null;

    // Detaching the listener keeps a late click from calling onViewClicked on an activity whose
    // bound fields are now null.
    viewIvBackToolbar.setOnClickListener(null);
    viewIvBackToolbar = null;
  }
}
