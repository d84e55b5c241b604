/*
 * Screen where a user enters a card's bank name, card number, holder name and phone, checks them
 * and submits them through WithDrawPresenter.addBankInfo. The submit reply comes back in
 * onSuccess. That method closes the screen on code 0, opens login on 404 and otherwise shows the
 * server message. The other result callbacks of the contract are left empty because this screen
 * only adds cards.
 */
package com.yu.nctshop.member.withdraw.ui;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.yu.nctshop.R;
import com.yu.nctshop.base.BaseMvpActivity;
import com.yu.nctshop.base.adapter.BaseBean;
import com.yu.nctshop.login.ui.LoginActivity;
import com.yu.nctshop.member.withdraw.bean.BankInfoBean;
import com.yu.nctshop.member.withdraw.bean.WithDrawListBean;
import com.yu.nctshop.member.withdraw.contract.WithDrawContract;
import com.yu.nctshop.member.withdraw.presenter.WithDrawPresenter;
import com.yu.nctshop.util.PreferencesUtils;
import com.yu.nctshop.util.StatusBarUtil1;

public class AddBankCardActivity extends BaseMvpActivity<WithDrawPresenter> implements WithDrawContract.View {
    @BindView(R.id.iv_back_toolbar)
    ImageView ivBackToolbar;
    @BindView(R.id.tv_title_toolbar)
    TextView tvTitleToolbar;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.appbar_layout_toolbar)
    AppBarLayout appbarLayoutToolbar;
    @BindView(R.id.edit_bank_name)
    EditText editBankName;
    @BindView(R.id.edit_bank_num)
    EditText editBankNum;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        tvTitleToolbar.setText("添加银行卡");

        // The presenter must be attached before onViewClicked calls addBankInfo; unattached, the
        // presenter drops the request without showing the loader.
        mPresenter = new WithDrawPresenter();
        mPresenter.attachView(this);
    }

    @Override
    public void onGetSuccess(BankInfoBean bean) {

    }

    @Override
    public void withDrawSuccess(BaseBean bean) {

    }

    @Override
    public void getListSuccess(WithDrawListBean bean) {

    }

    @Override
    public void onSuccess(BaseBean bean) {
        // Code 0 closes the screen so BankListActivity, which opens it and reloads in onResume,
        // can show the new card; 404 opens the login screen and leaves this one open.
        if (bean.getCode() == 0) {
            showToast("添加成功！");
            finish();
        } else if (bean.getCode() == 404) {
            gotoActivity(LoginActivity.class);
        } else {
            showToast(bean.getMsg());
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // Only failures of the request itself arrive here, so one generic toast is shown and the
        // typed fields stay as entered.
        showToast("网络异常");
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
    protected void setStatusBar() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorAccent), 0);
        StatusBarUtil1.setStatusBarMode(this, false, R.color.colorAccent);
    }

    @OnClick({R.id.iv_back_toolbar, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_toolbar:
                finish();
                break;
            case R.id.btn_confirm:
                // Emptiness is checked on trimmed text, as it is sent, so input of only spaces is
                // refused too.
                if (editBankName.getText().toString().trim().isEmpty() ||
                        editBankNum.getText().toString().trim().isEmpty() ||
                        editName.getText().toString().trim().isEmpty()) {
                    showToast("请完善信息");
                    return;
                }
                // The phone must be exactly 11 characters long; a 10- or 12-character entry stops
                // here with a toast.
                if (editPhone.getText().toString().length() != 11) {
                    showToast("请输入正确的手机号");
                    return;
                }
                // A card number shorter than 8 characters, e.g. 7 digits, is refused; the checks
                // run in order, so only the first failing one is reported.
                if (editBankNum.getText().toString().length() < 8) {
                    showToast("请输入正确的银行卡号");
                    return;
                }

                // The saved token goes first, then the holder name, card number, phone and bank
                // name, in the order of the Model's name, bank_no, phone and bank_info parameters.
                mPresenter.addBankInfo(PreferencesUtils.getString(this, "token"),
                        editName.getText().toString().trim(),
                        editBankNum.getText().toString().trim(),
                        editPhone.getText().toString().trim(),
                        editBankName.getText().toString().trim());
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_bank_card;
    }

    @Override
    protected boolean toggleCustomFonts() {
        return false;
    }
}
