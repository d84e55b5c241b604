/*
 * Drives the account-and-password login screen. The confirm button checks that account and
 * password are filled, then asks LoginPresenter to log in with type 2, leaving phone, code and
 * openid empty. On success it stores the token and sets result code 1 so the screen that started
 * it can close. It then posts an add_car MessageEvent and finishes.
 */
package com.yu.nctshop.login.ui;

import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.yu.nctshop.R;
import com.yu.nctshop.base.BaseMvpActivity;
import com.yu.nctshop.base.adapter.BaseBean;
import com.yu.nctshop.login.bean.LoginBean;
import com.yu.nctshop.login.contract.LoginContract;
import com.yu.nctshop.login.presenter.LoginPresenter;
import com.yu.nctshop.util.MessageEvent;
import com.yu.nctshop.util.PreferencesUtils;

import org.greenrobot.eventbus.EventBus;

public class LoginNewActivity extends BaseMvpActivity<LoginPresenter> implements LoginContract.View {


    @BindView(R.id.image_logo)
    ImageView imageLogo;
    @BindView(R.id.edit_phone)
    TextInputEditText editPhone;
    @BindView(R.id.edit_password)
    TextInputEditText editPassword;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.edit_parent_phone)
    TextInputEditText editParentPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected boolean toggleCustomFonts() {
        return false;
    }

    @Override
    public void initView() {

        ImmersionBar.with(this).transparentStatusBar().init();

        // mPresenter is null until here, and the presenter ignores requests made before
        // attachView.
        mPresenter = new LoginPresenter();
        mPresenter.attachView(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_new;
    }


    @OnClick(R.id.btn_confirm)
    public void onViewClicked() {
        if (editPhone.getText().toString().trim().isEmpty()) {
            showToast(this, "请输入登录账号");
            return;
        }
        if (editPassword.getText().toString().trim().isEmpty()) {
            showToast(this, "请输入登录密码");
            return;
        }

        // Type 2 puts the account in username and the password in password; the parent phone is
        // sent even when empty.
        mPresenter.login("",2,"",editPhone.getText().toString().trim(),
                editPassword.getText().toString().trim(),
                editParentPhone.getText().toString().trim(),"");
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onRegisterSuccess(BaseBean baseBean) {

    }

    @Override
    public void onLoginSuccess(LoginBean baseBean) {
        if (baseBean.getCode() == 0) {
            // Compares the untrimmed field text, so a password typed with surrounding spaces does
            // not trigger the reminder.
            if (editPassword.getText().toString().equals("123456")) {
                showToast("您的密码还是初始密码，请尽快修改");
            }
            PreferencesUtils.putString(this, "token", baseBean.getData().getToken());
            // Result code 1 is what LoginActivity's onActivityResult waits for, so both screens
            // close after this login.
            setResult(1, getIntent());
            EventBus.getDefault().post(new MessageEvent("add_car"));
            finish();
        } else {
            showToast(this, baseBean.getMsg());
        }
    }

    @Override
    public void onSendSuccess(BaseBean baseBean) {

    }

    @Override
    public void showLoading() {

        // LoginPresenter pairs this call with hideLoading around every request, and both go
        // through toggleShowHKXLoading.
        toggleShowHKXLoading(true);
    }

    @Override
    public void hideLoading() {

        toggleShowHKXLoading(false);
    }
}
