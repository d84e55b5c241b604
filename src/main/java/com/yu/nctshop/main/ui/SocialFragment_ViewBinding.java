/*
 * Connects SocialFragment's fields and click handling to its inflated layout, and disconnects them
 * on unbind. The first four fields are plain typed lookups. The other eight views are each found
 * once, cast into the fragment field, remembered in a private field here, and given a listener
 * that forwards to the fragment's onViewClicked. unbind clears the fragment fields, then uses the
 * remembered views to remove those listeners, so the destroyed views no longer reach the fragment.
 * It can run only once, because the cleared target field guards a second call.
 */
package com.yu.nctshop.main.ui;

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

public class SocialFragment_ViewBinding implements Unbinder {
  private SocialFragment target;

  /**
   * Own references to the clickable views, kept so unbind can detach their listeners after the
   * fragment's fields have been nulled.
   */
  private View tvLevelClickView;
  private View tvFans1ClickView;
  private View tvFans2ClickView;
  private View tvFans3ClickView;
  private View ivBanner1ClickView;
  private View ivBanner2ClickView;
  private View ivBanner3ClickView;
  private View ivBanner4ClickView;

  @UiThread
  public SocialFragment_ViewBinding(SocialFragment target, View source) {
    this.target = target;

    target.ivBackToolbar = Utils.findRequiredViewAsType(source, R.id.iv_back_toolbar, "field 'ivBackToolbar'", ImageView.class);
    target.tvTitleToolbar = Utils.findRequiredViewAsType(source, R.id.tv_title_toolbar, "field 'tvTitleToolbar'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.appbarLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.appbar_layout_toolbar, "field 'appbarLayoutToolbar'", AppBarLayout.class);
    // Reused for each clickable view. One lookup serves both the field and the listener, and the
    // error message names both, so a missing id is reported for either use.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_level, "field 'tvLevel' and method 'onViewClicked'");
    // castView checks the type separately, so a view with the right id but the wrong class fails
    // with its own message.
    target.tvLevel = Utils.castView(view, R.id.tv_level, "field 'tvLevel'", TextView.class);
    tvLevelClickView = view;
    // DebouncingOnClickListener ignores a click that follows another before the main thread resets
    // it, so a quick double tap reaches onViewClicked only once. doClick passes on the clicked
    // view, and its id selects the branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The anonymous listener captures target, the constructor parameter, so it still reaches
        // the fragment after this.target is cleared. Removing the listener in unbind is what
        // breaks that link.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fans1, "field 'tvFans1' and method 'onViewClicked'");
    target.tvFans1 = Utils.castView(view, R.id.tv_fans1, "field 'tvFans1'", TextView.class);
    tvFans1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fans2, "field 'tvFans2' and method 'onViewClicked'");
    target.tvFans2 = Utils.castView(view, R.id.tv_fans2, "field 'tvFans2'", TextView.class);
    tvFans2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fans3, "field 'tvFans3' and method 'onViewClicked'");
    target.tvFans3 = Utils.castView(view, R.id.tv_fans3, "field 'tvFans3'", TextView.class);
    tvFans3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_banner1, "field 'ivBanner1' and method 'onViewClicked'");
    target.ivBanner1 = Utils.castView(view, R.id.iv_banner1, "field 'ivBanner1'", ImageView.class);
    ivBanner1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_banner2, "field 'ivBanner2' and method 'onViewClicked'");
    target.ivBanner2 = Utils.castView(view, R.id.iv_banner2, "field 'ivBanner2'", ImageView.class);
    ivBanner2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_banner3, "field 'ivBanner3' and method 'onViewClicked'");
    target.ivBanner3 = Utils.castView(view, R.id.iv_banner3, "field 'ivBanner3'", ImageView.class);
    ivBanner3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_banner4, "field 'ivBanner4' and method 'onViewClicked'");
    target.ivBanner4 = Utils.castView(view, R.id.iv_banner4, "field 'ivBanner4'", ImageView.class);
    ivBanner4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SocialFragment target = this.target;
    // Guard against a second unbind, since this.target is nulled right after it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackToolbar = null;
    target.tvTitleToolbar = null;
    target.tvRight = null;
    target.appbarLayoutToolbar = null;
    target.tvLevel = null;
    target.tvFans1 = null;
    target.tvFans2 = null;
    target.tvFans3 = null;
    target.ivBanner1 = null;
    target.ivBanner2 = null;
    target.ivBanner3 = null;
    target.ivBanner4 = null;

    // Listeners are removed through the stored views, because the fragment's fields were just
    // nulled. Each stored reference is then dropped as well.
    tvLevelClickView.setOnClickListener(null);
    tvLevelClickView = null;
    tvFans1ClickView.setOnClickListener(null);
    tvFans1ClickView = null;
    tvFans2ClickView.setOnClickListener(null);
    tvFans2ClickView = null;
    tvFans3ClickView.setOnClickListener(null);
    tvFans3ClickView = null;
    ivBanner1ClickView.setOnClickListener(null);
    ivBanner1ClickView = null;
    ivBanner2ClickView.setOnClickListener(null);
    ivBanner2ClickView = null;
    ivBanner3ClickView.setOnClickListener(null);
    ivBanner3ClickView = null;
    ivBanner4ClickView.setOnClickListener(null);
    ivBanner4ClickView = null;
  }
}
