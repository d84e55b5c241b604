/*
 * Shows the wallet screen. initView fills the balance and points from preferences and adds a
 * TradeFragment to fragment_container. onViewClicked sends the toolbar back icon and the three
 * labels to their screens.
 */
package com.yu.nctshop.member.my_property.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.yu.nctshop.R;
import com.yu.nctshop.base.BaseActivity;
import com.yu.nctshop.main.ui.TradeFragment;
import com.yu.nctshop.member.kaituo.ui.KaituoListActivity;
import com.yu.nctshop.member.withdraw.ui.WithDrawActivity;
import com.yu.nctshop.util.PreferencesUtils;
import com.yu.nctshop.util.StatusBarUtil1;

/**
 * The wallet: the balance and points the member tab stored, the way to withdraw and to the reward
 * records, and below them the points trade area (TradeFragment), hosted as CartActivity hosts the
 * cart.
 */
public class MyPropertyActivity extends BaseActivity {
    @BindView(R.id.iv_back_toolbar)
    ImageView ivBackToolbar;
    @BindView(R.id.tv_title_toolbar)
    TextView tvTitleToolbar;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_point)
    TextView tvPoint;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_property;
    }

    @Override
    public void initView() {
        tvTitleToolbar.setText("我的钱包");
        // Read once when the screen opens, so a value stored later only shows after the screen is
        // opened again.
        tvMoney.setText(PreferencesUtils.getString(this, "MONEY_ALL"));
        tvPoint.setText(PreferencesUtils.getString(this, "POINT"));
        // A screen re-created after rotation keeps the fragment it restored.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, new TradeFragment()).commit();
        }
    }

    @Override
    protected boolean toggleCustomFonts() {
        return false;
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorAccent), 0);
        StatusBarUtil1.setStatusBarMode(this, false, R.color.colorAccent);
    }

    /**
     * ivBackToolbar is bound as a field, but its tap is handled here together with the three
     * labels.
     */
    @OnClick({R.id.iv_back_toolbar, R.id.tv_withdraw, R.id.tv_share_reward, R.id.tv_kaituo_reward})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_toolbar:
                finish();
                break;
            case R.id.tv_withdraw:
                gotoActivity(WithDrawActivity.class);
                break;
            case R.id.tv_share_reward:
                // Both reward labels open KaituoListActivity; the flag extra, 1 here and 0 below,
                // is the only difference between them.
                startActivity(new Intent(this, KaituoListActivity.class).putExtra("flag", 1));
                break;
            case R.id.tv_kaituo_reward:
                startActivity(new Intent(this, KaituoListActivity.class).putExtra("flag", 0));
                break;
        }
    }
}
