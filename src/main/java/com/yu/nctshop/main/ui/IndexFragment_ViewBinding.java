/*
 * Connects IndexFragment's annotated fields to views found by id in a source view, and routes
 * clicks on eight of them to onViewClicked. The constructor does every lookup and attaches every
 * listener in one pass. Each lookup throws with a message naming the field if the id is missing or
 * the view has the wrong class. The eight clickable views are also stored here so unbind can take
 * their listeners off. unbind then nulls the fragment's fields and this object's references, and
 * may run only once.
 */
package com.yu.nctshop.main.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.youth.banner.Banner;
import com.yu.nctshop.R;

public class IndexFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; unbind sets this to null, which marks the binding as
   * cleared.
   */
  private IndexFragment target;

  /**
   * Clickable views kept only so unbind can remove the listeners set on them.
   */
  private View mrflClickView;
  private View yqyjClickView;
  private View hzqyClickView;
  private View jyjlClickView;
  private View czjlClickView;
  private View hd1ClickView;
  private View hd2ClickView;
  private View joinClickView;

  @UiThread
  public IndexFragment_ViewBinding(final IndexFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is absent or the view is not
    // of the given class; the quoted text names the field in that message.
    target.ivBackToolbar = Utils.findRequiredViewAsType(source, R.id.iv_back_toolbar, "field 'ivBackToolbar'", ImageView.class);
    target.tvTitleToolbar = Utils.findRequiredViewAsType(source, R.id.tv_title_toolbar, "field 'tvTitleToolbar'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.appbarLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.appbar_layout_toolbar, "field 'appbarLayoutToolbar'", AppBarLayout.class);
    // view1 is declared as a plain View, so no type check is needed.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.tvMoneyNum = Utils.findRequiredViewAsType(source, R.id.tv_money_num, "field 'tvMoneyNum'", TextView.class);
    target.tvPeopleNum = Utils.findRequiredViewAsType(source, R.id.tv_people_num, "field 'tvPeopleNum'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // Reused for each clickable view: looked up once, cast for the field, stored for unbind, then
    // given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_mrfl, "field 'tvMrfl' and method 'onViewClicked'");
    target.tvMrfl = Utils.castView(view, R.id.tv_mrfl, "field 'tvMrfl'", TextView.class);
    mrflClickView = view;
    // DebouncingOnClickListener ignores further clicks that arrive before the current one has been
    // dispatched; doClick passes the clicked view on, so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yqyj, "field 'tvYqyj' and method 'onViewClicked'");
    target.tvYqyj = Utils.castView(view, R.id.tv_yqyj, "field 'tvYqyj'", TextView.class);
    yqyjClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hzqy, "field 'tvHzqy' and method 'onViewClicked'");
    target.tvHzqy = Utils.castView(view, R.id.tv_hzqy, "field 'tvHzqy'", TextView.class);
    hzqyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jyjl, "field 'tvJyjl' and method 'onViewClicked'");
    target.tvJyjl = Utils.castView(view, R.id.tv_jyjl, "field 'tvJyjl'", TextView.class);
    jyjlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_czjl, "field 'tvCzjl' and method 'onViewClicked'");
    target.tvCzjl = Utils.castView(view, R.id.tv_czjl, "field 'tvCzjl'", TextView.class);
    czjlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_hd1, "field 'ivHd1' and method 'onViewClicked'");
    target.ivHd1 = Utils.castView(view, R.id.iv_hd1, "field 'ivHd1'", ImageView.class);
    hd1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_hd2, "field 'ivHd2' and method 'onViewClicked'");
    target.ivHd2 = Utils.castView(view, R.id.iv_hd2, "field 'ivHd2'", ImageView.class);
    hd2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views that are not clickable use the one-step typed lookup instead of separate find and cast
    // calls.
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_join, "field 'tvJoin' and method 'onViewClicked'");
    target.tvJoin = Utils.castView(view, R.id.tv_join, "field 'tvJoin'", TextView.class);
    joinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
    // Bound last; once the constructor returns, every field that the fragment's initView touches
    // has been set.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and nulling the field before clearing anything makes a second
    // unbind hit the exception instead of running again.
    IndexFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields drops its references to the destroyed view hierarchy.
    target.ivBackToolbar = null;
    target.tvTitleToolbar = null;
    target.tvRight = null;
    target.appbarLayoutToolbar = null;
    target.view1 = null;
    target.tvMoneyNum = null;
    target.tvPeopleNum = null;
    target.banner = null;
    target.tvMrfl = null;
    target.tvYqyj = null;
    target.tvHzqy = null;
    target.tvJyjl = null;
    target.tvCzjl = null;
    target.ivHd1 = null;
    target.ivHd2 = null;
    target.recyclerView1 = null;
    target.tv1 = null;
    target.tv2 = null;
    target.ll1 = null;
    target.tvJoin = null;
    target.recyclerView2 = null;
    target.webView = null;

    // Each listener holds the fragment through the captured target, so removing it stops the views
    // from keeping the fragment reachable; this object's own reference to each view is dropped
    // next.
    mrflClickView.setOnClickListener(null);
    mrflClickView = null;
    yqyjClickView.setOnClickListener(null);
    yqyjClickView = null;
    hzqyClickView.setOnClickListener(null);
    hzqyClickView = null;
    jyjlClickView.setOnClickListener(null);
    jyjlClickView = null;
    czjlClickView.setOnClickListener(null);
    czjlClickView = null;
    hd1ClickView.setOnClickListener(null);
    hd1ClickView = null;
    hd2ClickView.setOnClickListener(null);
    hd2ClickView = null;
    joinClickView.setOnClickListener(null);
    joinClickView = null;
  }
}
