/*
 * Connects WithDrawListActivity's toolbar and RecyclerView fields to views inside a root view,
 * failing with the quoted field name if a view is missing or has another type. Only the back
 * button gets a listener, and it calls the no-argument onViewClicked. unbind may run only once; it
 * clears the fields and detaches that listener.
 */
package com.yu.nctshop.member.withdraw.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yu.nctshop.R;

public class WithDrawListActivity_ViewBinding implements Unbinder {
  private WithDrawListActivity target;

  private View view2131230943;

  @UiThread
  public WithDrawListActivity_ViewBinding(WithDrawListActivity target) {
    // When no root is passed, the activity's decor view is the root, so the layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithDrawListActivity_ViewBinding(final WithDrawListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back_toolbar, "field 'ivBackToolbar' and method 'onViewClicked'");
    target.ivBackToolbar = Utils.castView(view, R.id.iv_back_toolbar, "field 'ivBackToolbar'", ImageView.class);
    view2131230943 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Debounced like the other bindings, so a fast double tap finishes the activity only once.
        target.onViewClicked();
      }
    });
    target.tvTitleToolbar = Utils.findRequiredViewAsType(source, R.id.tv_title_toolbar, "field 'tvTitleToolbar'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.appbarLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.appbar_layout_toolbar, "field 'appbarLayoutToolbar'", AppBarLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithDrawListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackToolbar = null;
    target.tvTitleToolbar = null;
    target.tvRight = null;
    target.appbarLayoutToolbar = null;
    target.recyclerView = null;

    // The kept view reference is needed here because ivBackToolbar was already cleared above.
    view2131230943.setOnClickListener(null);
    view2131230943 = null;
  }
}
