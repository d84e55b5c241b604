/*
 * Displays a fixed guide screen from the layout returned by getLayoutId. initView sets the toolbar
 * title, and the only interaction is the toolbar back arrow, which closes the screen and is wired
 * by the generated StartedGuideActivity_ViewBinding.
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

public class StartedGuideActivity extends BaseActivity {
    @BindView(R.id.iv_back_toolbar)
    ImageView ivBackToolbar;
    @BindView(R.id.tv_title_toolbar)
    TextView tvTitleToolbar;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.appbar_layout_toolbar)
    AppBarLayout appbarLayoutToolbar;
    @Override
    public int getLayoutId() {
        return R.layout.activity_started_guide;
    }

    @Override
    public void initView() {
        tvTitleToolbar.setText("新手指南");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and the click handler through
        // StartedGuideActivity_ViewBinding, which searches the window's decor view, so the layout
        // must already be in the window when this runs.
        ButterKnife.bind(this);
    }
    @Override
    protected boolean toggleCustomFonts() {
        return false;
    }
    @Override
    protected void setStatusBar() {
        // Alpha 0 paints the status bar in exactly colorAccent with no dark overlay;
        // StatusBarUtil1 is then applied with the same color.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorAccent), 0);
        StatusBarUtil1.setStatusBarMode(this,false, R.color.colorAccent);

    }
    @OnClick(R.id.iv_back_toolbar)
    public void onViewClicked() {
        finish();
    }
}
