/*
 * Connects MyTeamActivity's annotated view fields to views under a root view and routes
 * back-button clicks to onViewClicked; unbind reverses this. The one-argument constructor looks
 * under the window's decor view, so the content view must already be set. Every lookup is
 * required, and a missing id or a mismatched view class throws, naming the quoted field. A
 * repeated unbind throws IllegalStateException.
 */
package com.yu.nctshop.member.my_team.ui;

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

public class MyTeamActivity_ViewBinding implements Unbinder {
  private MyTeamActivity target;

  /**
   * Holds the back button so unbind can drop its click listener after the target's fields are
   * cleared.
   */
  private View view2131230943;

  @UiThread
  public MyTeamActivity_ViewBinding(MyTeamActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTeamActivity_ViewBinding(final MyTeamActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back_toolbar, "field 'ivBackToolbar' and method 'onViewClicked'");
    target.ivBackToolbar = Utils.castView(view, R.id.iv_back_toolbar, "field 'ivBackToolbar'", ImageView.class);
    view2131230943 = view;
    // The debouncing listener discards a click that arrives right after another one, so a double
    // tap calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    // Keeps a local reference so the fields can be nulled after this.target is cleared to mark the
    // binding as released.
    MyTeamActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackToolbar = null;
    target.tvTitleToolbar = null;
    target.tvRight = null;
    target.appbarLayoutToolbar = null;
    target.recyclerView = null;

    view2131230943.setOnClickListener(null);
    view2131230943 = null;
  }
}
