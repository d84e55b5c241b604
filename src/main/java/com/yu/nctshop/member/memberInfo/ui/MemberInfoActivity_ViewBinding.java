/*
 * Connects MemberInfoActivity's annotated fields to views found under a root view and sends clicks
 * on the back button, head row and confirm button to onViewClicked. It keeps those three clickable
 * views in fields so that unbind can later remove their listeners. unbind clears every view field
 * and the target, and throws IllegalStateException if it is called a second time.
 */
package com.yu.nctshop.member.memberInfo.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yu.nctshop.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MemberInfoActivity_ViewBinding implements Unbinder {
  private MemberInfoActivity target;

  private View backToolbarView;

  private View rlHeadView;

  private View btnConfirmView;

  @UiThread
  public MemberInfoActivity_ViewBinding(MemberInfoActivity target) {
    // With no root given, views are looked up under the window's decor view, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberInfoActivity_ViewBinding(final MemberInfoActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the id is absent; the description string names the field and method for
    // that error message.
    view = Utils.findRequiredView(source, R.id.iv_back_toolbar, "field 'ivBackToolbar' and method 'onViewClicked'");
    target.ivBackToolbar = Utils.castView(view, R.id.iv_back_toolbar, "field 'ivBackToolbar'", ImageView.class);
    backToolbarView = view;
    // The debouncing listener filters rapid repeated clicks before doClick passes the view on to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and type-checked in one call, which fails if the view
    // is not of the expected class.
    target.tvTitleToolbar = Utils.findRequiredViewAsType(source, R.id.tv_title_toolbar, "field 'tvTitleToolbar'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.appbarLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.appbar_layout_toolbar, "field 'appbarLayoutToolbar'", AppBarLayout.class);
    target.imageHead = Utils.findRequiredViewAsType(source, R.id.image_head, "field 'imageHead'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_head, "field 'rlHead' and method 'onViewClicked'");
    target.rlHead = Utils.castView(view, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    rlHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", EditText.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", EditText.class);
    target.tvLevelNum = Utils.findRequiredViewAsType(source, R.id.tv_level_num, "field 'tvLevelNum'", EditText.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", EditText.class);
    target.rlSex = Utils.findRequiredViewAsType(source, R.id.rl_sex, "field 'rlSex'", RelativeLayout.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", EditText.class);
    target.rlCity = Utils.findRequiredViewAsType(source, R.id.rl_city, "field 'rlCity'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberInfoActivity target = this.target;
    // Clearing target first makes a second unbind fail fast instead of clearing already-null
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackToolbar = null;
    target.tvTitleToolbar = null;
    target.tvRight = null;
    target.appbarLayoutToolbar = null;
    target.imageHead = null;
    target.rlHead = null;
    target.tvName = null;
    target.tvLevel = null;
    target.tvLevelNum = null;
    target.tvSex = null;
    target.rlSex = null;
    target.tvCity = null;
    target.rlCity = null;
    target.btnConfirm = null;

    // Removing the listeners stops these views from holding anonymous listeners that still
    // reference the activity.
    backToolbarView.setOnClickListener(null);
    backToolbarView = null;
    rlHeadView.setOnClickListener(null);
    rlHeadView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
