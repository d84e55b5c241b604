/*
 * Loads a guide page bundled in the app into a WebView under a toolbar, and the back icon closes
 * the screen. The status bar takes the accent colour with light icons.
 */
package com.yu.nctshop.trade.ui;

import android.support.design.widget.AppBarLayout;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.yu.nctshop.R;
import com.yu.nctshop.base.BaseActivity;
import com.yu.nctshop.util.StatusBarUtil1;

/**
 * Shows the points trading guide, opened from the trade header, a page shipped in the app's assets.
 */
public class GuideActivity extends BaseActivity {
    @BindView(R.id.iv_back_toolbar)
    ImageView ivBackToolbar;
    @BindView(R.id.tv_title_toolbar)
    TextView tvTitleToolbar;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.appbar_layout_toolbar)
    AppBarLayout appbarLayoutToolbar;
    @BindView(R.id.web_view)
    WebView webView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public void initView() {
        tvTitleToolbar.setText("新手指引");
        webView.loadUrl("file:///android_asset/guide.html");
    }

    @Override
    protected boolean toggleCustomFonts() {
        return false;
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorAccent), 0);
        // darkIcons false clears the light-status-bar flag, giving light icons on the accent
        // colour.
        StatusBarUtil1.setStatusBarMode(this, false, R.color.colorAccent);
    }

    @OnClick(R.id.iv_back_toolbar)
    public void onViewClicked() {
        finish();
    }
}
