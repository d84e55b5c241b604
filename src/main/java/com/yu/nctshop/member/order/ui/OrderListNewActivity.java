/*
 * Sets up the order lists screen: the pager gets an OrderListAdapter, the tab strip follows the
 * pager, and the back icon closes the activity.
 */
package com.yu.nctshop.member.order.ui;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.yu.nctshop.R;
import com.yu.nctshop.base.BaseActivity;
import com.yu.nctshop.member.order.adapter.OrderListAdapter;
import com.yu.nctshop.util.StatusBarUtil1;

/**
 * The order lists: one tab per order status from OrderListAdapter, opening on the tab given by
 * the "pos" extra (0 all, 1 待付款, 2 待发货, 3 待收货, 4 已完成).
 */
public class OrderListNewActivity extends BaseActivity {
    @BindView(R.id.iv_back_toolbar)
    ImageView ivBackToolbar;
    @BindView(R.id.tv_title_toolbar)
    TextView tvTitleToolbar;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_list_new;
    }

    @Override
    public void initView() {
        tvTitleToolbar.setText("我的订单");
        viewPager.setAdapter(new OrderListAdapter(getSupportFragmentManager()));
        // Must follow setAdapter, because TabLayout builds its tabs from the pager's adapter and
        // keeps them in step with page changes.
        tabLayout.setupWithViewPager(viewPager);
        // Defaults to 0 when no pos extra is sent; ViewPager clamps the index, so a value past the
        // end opens the last page and a negative one opens the first.
        viewPager.setCurrentItem(getIntent().getIntExtra("pos", 0));
    }

    @Override
    protected boolean toggleCustomFonts() {
        return false;
    }

    @Override
    protected void setStatusBar() {
        // Paints a white status bar and passes true as the mode flag, where RechargeActivity uses
        // colorAccent and false.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil1.setStatusBarMode(this, true, R.color.white);
    }

    @OnClick(R.id.iv_back_toolbar)
    public void onViewClicked() {
        finish();
    }
}
