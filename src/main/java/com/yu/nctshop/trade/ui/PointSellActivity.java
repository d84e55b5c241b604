/*
 * Lets the signed-in user put some of their points up for sale at a price. initView fills in the
 * name, phone and current score from PreferencesUtils and attaches a TradePresenter. The confirm
 * button checks the input and calls addIntegralTrade with the stored token, the price and the
 * points as strings, and the result arrives in onAddSuccess. The right toolbar text opens
 * PointBuyListActivity with flag 99 to list the user's own listings.
 */
package com.yu.nctshop.trade.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.yu.nctshop.R;
import com.yu.nctshop.base.BaseMvpActivity;
import com.yu.nctshop.base.adapter.BaseBean;
import com.yu.nctshop.login.ui.LoginActivity;
import com.yu.nctshop.trade.bean.IntegrationDetailBean;
import com.yu.nctshop.trade.bean.IntegrationListBean;
import com.yu.nctshop.trade.contract.TradeContract;
import com.yu.nctshop.trade.presenter.TradePresenter;
import com.yu.nctshop.util.PreferencesUtils;
import com.yu.nctshop.util.StatusBarUtil1;

public class PointSellActivity extends BaseMvpActivity<TradePresenter> implements TradeContract.View {

    @BindView(R.id.iv_back_toolbar)
    ImageView ivBackToolbar;
    @BindView(R.id.tv_title_toolbar)
    TextView tvTitleToolbar;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.appbar_layout_toolbar)
    AppBarLayout appbarLayoutToolbar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_point)
    TextView tvPoint;
    @BindView(R.id.edit_point)
    EditText editPoint;
    @BindView(R.id.edit_price)
    EditText editPrice;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    /**
     * Score read once in initView from "SCORE"; it is the upper bound for the points a user may
     * offer and is not re-read while the screen is open.
     */
    private int my_score = 0;

    @Override
    public void initView() {
        tvTitleToolbar.setText("卖出");
        tvRight.setText("我的发布");
        my_score = PreferencesUtils.getInt(this, "SCORE", 0);
        tvName.setText(PreferencesUtils.getString(this, "NICK_NAME"));
        tvPhone.setText(PreferencesUtils.getString(this, "phone"));
        tvPoint.setText(PreferencesUtils.getInt(this, "SCORE", 0) + "");
        mPresenter = new TradePresenter();
        mPresenter.attachView(this);
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorAccent), 0);
        StatusBarUtil1.setStatusBarMode(this, false, R.color.colorAccent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_back_toolbar, R.id.btn_confirm, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_toolbar:
                finish();
                break;
            case R.id.btn_confirm:
                // Blank input or zero points is rejected; this check runs before the comparison
                // with the score.
                if (editPoint.getText().toString().trim().isEmpty() || Double.parseDouble(editPoint.getText().toString().trim()) == 0) {
                    showToast("请填写出让积分");
                    return;
                }

                // For example, with a score of 500, entering 600 is rejected and entering 500 is
                // accepted; read as a double, a number too long for an int is rejected here too.
                if (Double.parseDouble(editPoint.getText().toString().trim()) > my_score) {
                    showToast("出让积分超出您所有积分");
                    return;
                }

                // The price is compared as text, so only a blank field or exactly "0" is rejected
                // here; "0.0" or "00" passes.
                if (editPrice.getText().toString().trim().isEmpty() || editPrice.getText().toString().trim().equals("0")) {
                    showToast("请填写出让价格");
                    return;
                }
                // Price and points are sent as the trimmed strings the user typed.
                mPresenter.addIntegralTrade(PreferencesUtils.getString(this, "token")
                        , editPrice.getText().toString().trim(), editPoint.getText().toString().trim());
                break;
            case R.id.tv_right:
                // Flag 99 puts the list screen into own-listings mode.
                startActivity(new Intent(this, PointBuyListActivity.class)
                        .putExtra("flag", 99));
        }
    }

    @Override
    public void onAddSuccess(BaseBean bean) {
        // Success shows a toast and closes the screen; code 404 goes to login; any other code
        // shows the server message.
        if (bean.getCode() == 0) {
            showToast("发布成功！");
            finish();
        } else if (bean.getCode() == 404) {
            gotoActivity(LoginActivity.class);
        } else {
            showToast(bean.getMsg());
        }
    }

    @Override
    public void onGetSuccess(IntegrationListBean bean) {

    }

    @Override
    public void onGetDetailSuccess(IntegrationDetailBean bean) {

    }

    @Override
    public void onOutSuccess(BaseBean bean) {

    }

    @Override
    public void showLoading() {
        toggleShowHKXLoading(true);
    }

    @Override
    public void hideLoading() {
        toggleShowHKXLoading(false);
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    protected boolean toggleCustomFonts() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_point_sell;
    }
}
