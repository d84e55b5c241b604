/*
 * Drives the phone-and-code login screen. Send-code validates the phone and asks LoginPresenter
 * for a code, and a success response starts a 60-second MyCount that locks the send-code text. The
 * login button sends phone, code and optional parent phone with login type 1. A successful login
 * stores the returned token, posts an add_car MessageEvent and closes the screen. The register and
 * forget-password links open other screens with request code 1, and result code 1 coming back
 * closes this screen too.
 */
package com.yu.nctshop.login.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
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

public class LoginActivity extends BaseMvpActivity<LoginPresenter> implements LoginContract.View {

    @BindView(R.id.image_logo)
    ImageView imageLogo;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.edit_phone)
    TextInputEditText editPhone;
    @BindView(R.id.edit_yzm)
    TextInputEditText editYzm;
    @BindView(R.id.tv_send_yzm)
    TextView tvSendYzm;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.tv_forget_password)
    TextView tvForgetPassword;
    @BindView(R.id.content)
    ScrollView content;
    @BindView(R.id.edit_parent_phone)
    TextInputEditText editParentPhone;

    /**
     * Null until the first successful send, then cancelled and replaced by a new timer on each
     * later success; onDestroy cancels it.
     */
    private MyCount countTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    protected boolean toggleCustomFonts() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).transparentStatusBar().init();
        // mPresenter is null until this runs, and the presenter drops every request made before
        // attachView.
        mPresenter = new LoginPresenter();
        mPresenter.attachView(this);
    }

    @OnClick({R.id.tv_send_yzm, R.id.btn_login, R.id.tv_register, R.id.tv_forget_password})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_send_yzm:
                // Only an empty phone is rejected here; its format is left to the server.
                if (editPhone.getText().toString().trim().isEmpty()) {
                    showToast(this, "请输入手机号");
                    return;
                }
                mPresenter.sendYzm(editPhone.getText().toString().trim());
                break;
            case R.id.btn_login:
                if (editPhone.getText().toString().trim().isEmpty()) {
                    showToast(this, "请输入手机号");
                    return;
                }
                if (editYzm.getText().toString().trim().isEmpty()) {
                    showToast(this, "请输入验证码");
                    return;
                }
                // The code is passed both as yzm and as openid; LoginModel sends yzm as the API's
                // code and drops openid.
                mPresenter.login(editPhone.getText().toString().trim(), 1, editYzm.getText().toString().trim(),
                        "", "", editParentPhone.getText().toString().trim(),editYzm.getText().toString().trim());
                break;
            case R.id.tv_register:
                startActivityForResult(new Intent(this, RegisterActivity.class), 1);
                break;
            case R.id.tv_forget_password:
                // The forget-password link opens LoginNewActivity, whose result code 1 after a
                // successful login closes this screen as well.
                startActivityForResult(new Intent(this, LoginNewActivity.class), 1);

                break;
            default:
                break;
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onRegisterSuccess(BaseBean baseBean) {

    }

    @Override
    public void onLoginSuccess(LoginBean baseBean) {
        // Code 0 means success; any other code shows the server message and keeps the screen open.
        if (baseBean.getCode() == 0) {
            PreferencesUtils.putString(this, "token", baseBean.getData().getToken());
            showToast(baseBean.getMsg());
            // Every subscriber registered on the default EventBus receives an event carrying the
            // text add_car.
            EventBus.getDefault().post(new MessageEvent("add_car"));
            finish();
        } else {
            showToast(this, baseBean.getMsg());
        }
    }

    @Override
    public void onSendSuccess(BaseBean baseBean) {
        if (baseBean.getCode() == 0) {
            if (countTimer != null) {
                countTimer.cancel();
            }
            // 60 000 ms with a 1000 ms interval, so the send-code text counts down about once a
            // second for one minute.
            countTimer = new MyCount(60 * 1000, 1000);
            countTimer.start();
            showToast(this, "发送成功");
        } else {
            showToast(this, baseBean.getMsg());
        }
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
    protected void onDestroy() {
        super.onDestroy();
        try {
            // countTimer is still null if no code was ever sent; the catch absorbs that case so
            // onDestroy completes.
            countTimer.cancel();
        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 1; LoginNewActivity sets result 1 only after a successful login.
        if (resultCode == 1 && requestCode == 1) {
            finish();
        }
    }

    class MyCount extends CountDownTimer {

        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Restores the resend label and makes the text clickable again once the minute is
            // over.
            tvSendYzm.setText("重新获取");
            tvSendYzm.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {

            // Shows whole seconds left, so 42500 ms remaining becomes 42s; the text stays
            // unclickable while ticking.
            tvSendYzm.setText((millisUntilFinished / 1000) + "s");

            tvSendYzm.setClickable(false);

        }
    }
}
