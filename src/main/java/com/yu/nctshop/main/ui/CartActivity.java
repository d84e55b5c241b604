/*
 * Shows the cart screen. getLayoutId hands activity_cart to the base class, and initView titles
 * the toolbar and places a CartFragment in fragment_container, which does all the cart work. The
 * back arrow closes the screen, and setStatusBar tints the status bar with colorAccent.
 */
package com.yu.nctshop.main.ui;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.yu.nctshop.R;
import com.yu.nctshop.base.BaseActivity;
import com.yu.nctshop.util.StatusBarUtil1;

public class CartActivity extends BaseActivity {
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
    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_cart;
    }
    @Override
    protected boolean toggleCustomFonts() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        tvTitleToolbar.setText("购物车");
        // The cart list lives in CartFragment, and this activity only hosts it in
        // fragment_container. A screen re-created after rotation keeps the fragment it restored.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, new CartFragment()).commit();
        }
    }

    @OnClick(R.id.iv_back_toolbar)
    public void onViewClicked() {
        // Closes the activity, and the CartFragment it hosts goes with it.
        finish();
    }

    @Override
    protected void setStatusBar() {
        // setColor with alpha 0 paints the bar in plain colorAccent with no dark overlay.
        // StatusBarUtil1 then sets the bar mode with false and the same color resource.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorAccent) , 0);
        StatusBarUtil1.setStatusBarMode(this, false, R.color.colorAccent);
    }
}
