/*
 * Shows a static screen with a title whose only behaviour is the toolbar back button, which
 * finishes the activity; everything else comes from activity_make_money_activtiy. ButterKnife
 * binds the toolbar views and the ivCar image in onCreate. The status bar is tinted with
 * colorAccent.
 */
package com.yu.nctshop.social.ui;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.yu.nctshop.R;
import com.yu.nctshop.base.BaseActivity;
import com.yu.nctshop.util.StatusBarUtil1;

public class MakeMoneyActivtiy extends BaseActivity {

    @BindView(R.id.iv_back_toolbar)
    ImageView ivBackToolbar;
    @BindView(R.id.tv_title_toolbar)
    TextView tvTitleToolbar;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_car)
    ImageView ivCar;
    @BindView(R.id.appbar_layout_toolbar)
    AppBarLayout appbarLayoutToolbar;

    @Override
    public void initView() {
        tvTitleToolbar.setText("赚钱攻略");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and hooks iv_back_toolbar to onViewClicked.
        ButterKnife.bind(this);

    }

    @OnClick(R.id.iv_back_toolbar)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected boolean toggleCustomFonts() {
        return false;
    }

    @Override
    protected void setStatusBar() {
        // Alpha 0 gives the status bar colorAccent at full strength.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorAccent), 0);
        StatusBarUtil1.setStatusBarMode(this, false,
                R.color.colorAccent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_make_money_activtiy;
    }
}
