/*
 * Runs the registration screen. Clicks on the phone and code fields are checked for empty input,
 * and then LoginPresenter is asked to send a verification code or to register. Results come back
 * through the LoginContract.View callbacks. initView creates and attaches the presenter, so clicks
 * work only after it has run. A successful send starts a 60-second MyCount that disables the send
 * text and shows the seconds left, and onDestroy cancels it. A successful registration stores the
 * token, posts "jump_home" and opens MainActivity, while the login link switches to LoginActivity.
 */
package com.yu.nctshop.login.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.yu.nctshop.R;
import com.yu.nctshop.base.BaseMvpActivity;
import com.yu.nctshop.base.adapter.BaseBean;
import com.yu.nctshop.login.bean.LoginBean;
import com.yu.nctshop.login.contract.LoginContract;
import com.yu.nctshop.login.presenter.LoginPresenter;
import com.yu.nctshop.main.ui.MainActivity;
import com.yu.nctshop.util.MessageEvent;
import com.yu.nctshop.util.PreferencesUtils;

import org.greenrobot.eventbus.EventBus;

public class RegisterActivity extends BaseMvpActivity<LoginPresenter> implements LoginContract.View {

    @BindView(R.id.image_logo)
    ImageView imageLogo;
    @BindView(R.id.tv_send_yzm)
    TextView tvSendYzm;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.tv_xieyi)
    TextView tvXieyi;
    @BindView(R.id.btn_login)
    TextView btnLogin;
    @BindView(R.id.edit_phone)
    TextInputEditText editPhone;
    @BindView(R.id.edit_yzm)
    TextInputEditText editYzm;
    @BindView(R.id.edit_parent_phone)
    TextInputEditText editParentPhone;

    /**
     * Holds the most recent countdown. It is null until the first send that returns code 0, and
     * each later successful send replaces it.
     */
    private MyCount countTimer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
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
        ImmersionBar.with(this).transparentStatusBar().init();
        // The presenter is built here rather than injected. attachView must run before any click,
        // so that sendYzm and register have a view to report back to.
        mPresenter = new LoginPresenter();
        mPresenter.attachView(this);
    }

    @OnClick({R.id.tv_send_yzm, R.id.btn_confirm, R.id.tv_xieyi, R.id.btn_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_send_yzm:
                // Trimming makes a field that holds only spaces count as empty. Only emptiness is
                // checked here, not length or format.
                if (editPhone.getText().toString().trim().isEmpty()) {
                    showToast(this, "请输入手机号");
                    return;
                }
                // The server's answer arrives in onSendSuccess, which decides whether the
                // countdown starts.
                mPresenter.sendYzm(editPhone.getText().toString().trim());
                break;
            case R.id.btn_confirm:
                if (editPhone.getText().toString().trim().isEmpty()) {
                    showToast(this, "请输入手机号");
                    return;
                }
                if (editYzm.getText().toString().trim().isEmpty()) {
                    showToast(this, "请输入验证码");
                    return;
                }
                // The verification code is passed twice, as the second and third arguments;
                // parent phone may be an empty string because it is never checked.
                mPresenter.register(editPhone.getText().toString().trim(), editYzm.getText().toString().trim(), editYzm.getText().toString().trim(), editParentPhone.getText().toString().trim());

                break;
            case R.id.tv_xieyi:
                gotoActivity(XieYiActivity.class);
                break;
            case R.id.btn_login:
                gotoActivityThenKill(LoginActivity.class);
                break;
        }
    }

    /**
     * 自定义计时器
     */
    class MyCount extends CountDownTimer {
        /**
         * @param millisInFuture    The number of millis in the future from the call to {@link #start()}
         *                          until the countdown is done and {@link #onFinish()} is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the fraction. With 59,400 ms left the label reads "59s", and
            // with 800 ms left it reads "0s".
            tvSendYzm.setText((millisUntilFinished / 1000) + "s");
            // This is set on every tick rather than once, so the text stays unclickable for the
            // whole countdown. Only onFinish makes it clickable again.
            tvSendYzm.setClickable(false); // 防止重复点击
        }

        @Override
        public void onFinish() {
            tvSendYzm.setText("重新获取");
            tvSendYzm.setClickable(true);
        }
    }

    @Override
    public void onSendSuccess(BaseBean baseBean) {
        if (baseBean.getCode() == 0) {
            // The countdown starts only after the server reports code 0, so a failed send leaves
            // the button usable at once; a timer from an earlier send is cancelled first.
            if (countTimer != null) {
                countTimer.cancel();
            }
            // 60,000 ms at 1,000 ms steps gives roughly one tick per second, so the label starts
            // near 60s and counts down by one each second.
            countTimer = new MyCount(60000, 1000); //开始计时
            countTimer.start();
            showToast(this, "发送成功");
        } else {
            showToast(this, baseBean.getMsg());
        }
    }

    @Override
    public void onRegisterSuccess(BaseBean baseBean) {
        if (baseBean.getCode() == 0) {
            // The token is read from the BaseBean itself here, whereas onLoginSuccess reads it
            // from loginBean.getData(). Both store it under the same "token" key.
            PreferencesUtils.putString(this, "token", baseBean.getToken());
            // The event is posted before MainActivity starts, so only subscribers that are already
            // registered receive "jump_home".
            EventBus.getDefault().post(new MessageEvent("jump_home"));
            Intent intent = new Intent(this, MainActivity.class);
            // If MainActivity is already in the task, CLEAR_TOP closes the activities above it,
            // including this screen, instead of stacking a new copy on top.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            showToast(baseBean.getMsg());
        } else {
            showToast(this, baseBean.getMsg());
        }
    }

    @Override
    public void onLoginSuccess(LoginBean loginBean) {
        if (loginBean.getCode() == 0) {
            PreferencesUtils.putString(this, "token", loginBean.getData().getToken());
            // Hands result code 1 and the launching intent back to the caller, then closes this
            // screen. The token has already been saved at this point.
            setResult(1, getIntent());
            finish();
        } else {
            showToast(this, loginBean.getMsg());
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
    public void onError(Throwable e) {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Cancelling stops onTick from writing to views after the screen is gone. countTimer
            // is null if no send ever succeeded, and the catch absorbs the exception that results,
            // so destruction carries on.
            countTimer.cancel();
        } catch (Exception e) {
            e.getStackTrace();
        }
    }
}
