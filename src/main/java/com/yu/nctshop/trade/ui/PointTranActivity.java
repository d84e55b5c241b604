package com.yu.nctshop.trade.ui;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.yu.nctshop.R;
import com.yu.nctshop.base.adapter.BaseBean;
import com.yu.nctshop.login.ui.LoginActivity;
import com.yu.nctshop.util.PreferencesUtils;

/**
 * One of the user's own listings (extra "order_no" = integration_no): its detail, shown as
 * PointBuyDetailActivity shows a listing, and the transfer of its points to the username the
 * seller types.
 */
public class PointTranActivity extends PointBuyDetailActivity {
    @BindView(R.id.edit_username)
    EditText editUsername;

    @Override
    public int getLayoutId() {
        return R.layout.activity_point_tran;
    }

    @Override
    public void initView() {
        super.initView();
        tvTitleToolbar.setText("积分转让");
    }

    /**
     * btn_confirm transfers the listing; the back icon is handled as on the detail screen.
     */
    @Override
    public void onViewClicked(View view) {
        if (view.getId() != R.id.btn_confirm) {
            super.onViewClicked(view);
            return;
        }
        String username = editUsername.getText().toString().trim();
        if (username.isEmpty()) {
            showToast("请输入对方账号");
            return;
        }
        mPresenter.outIntegralTrade(PreferencesUtils.getString(this, "token"), username, getIntent().getStringExtra("order_no"));
    }

    @Override
    public void onOutSuccess(BaseBean bean) {
        if (bean.getCode() == 0) {
            showToast("转让成功");
            finish();
        } else if (bean.getCode() == 404) {
            gotoActivity(LoginActivity.class);
        } else {
            showToast(bean.getMsg());
        }
    }
}
