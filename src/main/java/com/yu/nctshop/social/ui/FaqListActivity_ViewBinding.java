/*
 * Connects FaqListActivity to its layout. It finds each required view by id, assigns it to the
 * matching activity field and sends back-button taps to onViewClicked. unbind reverses all of
 * this. The activity and the back view are held as fields so unbind can clear exactly what the
 * constructor set.
 */
package com.yu.nctshop.social.ui;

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

public class FaqListActivity_ViewBinding implements Unbinder {
  private FaqListActivity target;

  private View ivBackToolbarView;

  @UiThread
  public FaqListActivity_ViewBinding(FaqListActivity target) {
    // The single-argument form searches from the window's decor view, which requires the content
    // view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FaqListActivity_ViewBinding(final FaqListActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws at this point, with the field and method names in the error text.
    view = Utils.findRequiredView(source, R.id.iv_back_toolbar, "field 'ivBackToolbar' and method 'onViewClicked'");
    target.ivBackToolbar = Utils.castView(view, R.id.iv_back_toolbar, "field 'ivBackToolbar'", ImageView.class);
    ivBackToolbarView = view;
    // Debouncing ignores a tap that comes before the previous one is processed, so rapid taps
    // finish the screen only once.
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
    FaqListActivity target = this.target;
    // Calling unbind twice throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackToolbar = null;
    target.tvTitleToolbar = null;
    target.tvRight = null;
    target.appbarLayoutToolbar = null;
    target.recyclerView = null;

    // Clearing the listener removes the view's hold on the anonymous class that references the
    // activity.
    ivBackToolbarView.setOnClickListener(null);
    ivBackToolbarView = null;
  }
}
