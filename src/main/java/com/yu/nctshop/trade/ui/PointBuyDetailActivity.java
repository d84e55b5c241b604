/*
 * Shows the details of one point purchase order. initView reads the order number from the
 * launching Intent, attaches a new TradePresenter and requests the detail with the stored token.
 * The reply arrives in onGetDetailSuccess, which fills the text fields, sends the user to login or
 * shows the server message, depending on the reply code. Only the detail request is made, so the
 * other TradeContract.View callbacks have nothing to handle.
 */
package com.yu.nctshop.trade.ui;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.Button;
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

public class PointBuyDetailActivity extends BaseMvpActivity<TradePresenter> implements TradeContract.View {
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
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    /**
     * initView replaces this with the "order_no" Intent extra, which is null when the extra is
     * absent.
     */
    private String order_no = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_point_buy_detail;
    }

    @Override
    public void initView() {
        tvTitleToolbar.setText("买单详情");
        order_no = getIntent().getStringExtra("order_no");
        // attachView must come before the request, because TradePresenter returns without doing
        // anything when no view is attached.
        mPresenter = new TradePresenter();
        mPresenter.attachView(this);
        mPresenter.getIntegralTradeDetail(PreferencesUtils.getString(this, "token"), order_no);
    }

    @Override
    protected boolean toggleCustomFonts() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The generated PointBuyDetailActivity_ViewBinding finds views in the window's decor view,
        // so the layout must be in place before this runs.
        ButterKnife.bind(this);
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorAccent), 0);
        StatusBarUtil1.setStatusBarMode(this,false, R.color.colorAccent);
    }

    @OnClick({R.id.iv_back_toolbar, R.id.btn_confirm})
    public void onViewClicked(View view) {
        // Both bound views share this handler, so the view id selects the action; the back arrow
        // closes the screen.
        switch (view.getId()) {
            case R.id.iv_back_toolbar:
                finish();
                break;
        }
    }

    @Override
    public void onAddSuccess(BaseBean baseBean) {

    }

    @Override
    public void onGetSuccess(IntegrationListBean integrationListBean) {

    }

    @Override
    public void onGetDetailSuccess(IntegrationDetailBean integrationDetailBean) {
        // Code 0 fills the fields, 404 opens LoginActivity, and any other code shows the server
        // message; for example, a reply with code 500 and a message only produces a toast.
        if (integrationDetailBean.getCode() == 0) {
            tvName.setText(integrationDetailBean.getData().getUsername());
            tvPhone.setText("");
            // Concatenating with "" turns the value into text. If it were passed as an int,
            // setText(int) would treat it as a string resource id.
            tvPoint.setText("" + integrationDetailBean.getData().getIntegration());
            // The price is shown after a currency sign; for example, 12.5 becomes ¥12.5.
            tvPrice.setText("¥" + integrationDetailBean.getData().getPrices());
            tvTime.setText(integrationDetailBean.getData().getC_time());
        } else if (integrationDetailBean.getCode() == 404) {
            gotoActivity(LoginActivity.class);
        } else {
            showToast(integrationDetailBean.getMsg());
        }
    }

    @Override
    public void onOutSuccess(BaseBean baseBean) {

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
}
