/*
 * Connects StartedGuideActivity's annotated fields and its back-arrow handler to the views of its
 * layout. The constructor looks up each view by id, casts it to the declared type and stores it on
 * the activity; unbind reverses that and may be called only once.
 */
package com.yu.nctshop.social.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yu.nctshop.R;

public class StartedGuideActivity_ViewBinding implements Unbinder {
  private StartedGuideActivity target;

  private View ivBackToolbarView;

  @UiThread
  public StartedGuideActivity_ViewBinding(StartedGuideActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StartedGuideActivity_ViewBinding(final StartedGuideActivity target, View source) {
    this.target = target;

    View view;
    // Throws an exception naming the field and the method when the id is missing from the layout,
    // rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.iv_back_toolbar, "field 'ivBackToolbar' and method 'onViewClicked'");
    target.ivBackToolbar = Utils.castView(view, R.id.iv_back_toolbar, "field 'ivBackToolbar'", ImageView.class);
    ivBackToolbarView = view;
    // The debouncing listener drops further clicks until the current one has been handled, so a
    // quick double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.tvTitleToolbar = Utils.findRequiredViewAsType(source, R.id.tv_title_toolbar, "field 'tvTitleToolbar'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.appbarLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.appbar_layout_toolbar, "field 'appbarLayoutToolbar'", AppBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StartedGuideActivity target = this.target;
    // A second unbind throws rather than passing silently, because the target has already been
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackToolbar = null;
    target.tvTitleToolbar = null;
    target.tvRight = null;
    target.appbarLayoutToolbar = null;

    // The listener is removed because the anonymous listener holds the activity; otherwise the
    // back view would keep the activity reachable.
    ivBackToolbarView.setOnClickListener(null);
    ivBackToolbarView = null;
  }
}
