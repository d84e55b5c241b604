/*
 * Reads the amount, picks Alipay when cbAlipay is checked and WeChat otherwise, and asks
 * RechargePresenter for payment data. An Alipay reply is paid through PayTask on a worker thread,
 * whose result returns to mHandler on the main thread. A WeChat reply is sent as a PayReq, and its
 * outcome comes back later as a "recharge_pay" EventBus event handled by Event. Both paths end in
 * paid(), and EventBus registration spans onCreate to onDestroy.
 */
package com.yu.nctshop.member.recharge.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.jaeger.library.StatusBarUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yu.nctshop.R;
import com.yu.nctshop.base.BaseMvpActivity;
import com.yu.nctshop.login.ui.LoginActivity;
import com.yu.nctshop.member.pay.bean.PayBean;
import com.yu.nctshop.member.pay.bean.PayResult;
import com.yu.nctshop.member.pay.bean.RechargeWXBean;
import com.yu.nctshop.member.recharge.contract.RechargeContract;
import com.yu.nctshop.member.recharge.presenter.RechargePresenter;
import com.yu.nctshop.util.MessageEvent;
import com.yu.nctshop.util.PreferencesUtils;
import com.yu.nctshop.util.StatusBarUtil1;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Recharges the balance by Alipay or WeChat, paid the way OrderCheckActivity pays an order. A paid
 * recharge posts "add_car" so the member tab reloads the balance, and closes the screen.
 */
public class RechargeActivity extends BaseMvpActivity<RechargePresenter> implements RechargeContract.View {
    @BindView(R.id.tv_title_toolbar)
    TextView tvTitleToolbar;
    @BindView(R.id.edit_price)
    EditText editPrice;
    @BindView(R.id.cb_alipay)
    RadioButton cbAlipay;

    /**
     * The what value that payV2 sets and handleMessage checks.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Written by onAliPaySuccess just before payV2 starts the thread that reads it.
     */
    private String orderInfo = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge;
    }

    @Override
    protected boolean toggleCustomFonts() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the whole life of the screen so the WeChat result can reach Event;
        // onDestroy unregisters.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initView() {
        tvTitleToolbar.setText("充值");
        // Attaching here lets the presenter's isViewAttached checks pass when confirm is pressed.
        mPresenter = new RechargePresenter();
        mPresenter.attachView(this);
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
                // The input is trimmed, so input of only spaces counts as empty.
                String money = editPrice.getText().toString().trim();
                // Only an empty field is told here; a malformed amount is told by the server.
                if (money.isEmpty()) {
                    showToast("请输入充值金额");
                    return;
                }
                // The token is read at each confirm, so a login made in between is picked up.
                String token = PreferencesUtils.getString(this, "token");
                // Any state other than cbAlipay checked, including nothing selected, goes to
                // WeChat.
                if (cbAlipay.isChecked()) {
                    mPresenter.rechargeAliPay(token, money);
                } else {
                    mPresenter.rechargeWx(token, money);
                }
                break;
        }
    }

    @Override
    public void onAliPaySuccess(PayBean bean) {
        // Code 0 carries the Alipay order string; 404 opens LoginActivity; any other code shows
        // the server's msg.
        if (bean.getCode() == 0) {
            orderInfo = bean.getUrl();
            payV2();
        } else if (bean.getCode() == 404) {
            gotoActivity(LoginActivity.class);
        } else {
            showToast(bean.getMsg());
        }
    }

    @Override
    public void onWxPaySuccess(RechargeWXBean bean) {
        if (bean.getCode() == 0) {
            // WXPayEntryActivity posts this value as the event of a paid result.
            PreferencesUtils.putString(this, "pay_where", "recharge_pay");
            // The app id from the reply is registered before the request is sent.
            IWXAPI msgApi = WXAPIFactory.createWXAPI(this, null);
            msgApi.registerApp(bean.getAppid());
            PayReq param = new PayReq();
            param.appId = bean.getAppid();
            param.partnerId = bean.getPartnerid();
            param.prepayId = bean.getPrepayid();
            param.nonceStr = bean.getNoncestr();
            param.timeStamp = bean.getTimestamp() + "";
            param.packageValue = bean.getPackageX();
            param.sign = bean.getSign();
            // sendReq returns at once; completion is not handled here but in Event, once
            // "recharge_pay" arrives.
            msgApi.sendReq(param);
        } else if (bean.getCode() == 404) {
            gotoActivity(LoginActivity.class);
        } else {
            showToast(bean.getMsg());
        }
    }

    /**
     * PayTask.payV2 blocks until the Alipay flow ends, so it runs on its own thread and hands the
     * result to mHandler.
     */
    private void payV2() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> result = new PayTask(RechargeActivity.this).payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // mHandler was created on the main thread along with the activity, so
                // handleMessage runs there, where the toasts and finish can run.
                mHandler.sendMessage(msg);
            }
        }).start();
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SDK_PAY_FLAG) {
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                // 9000 means paid.
                if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                    paid();
                } else {
                    // Any status other than "9000" lands here, including a missing one, since
                    // TextUtils.equals returns false against null.
                    showToast("支付失败");
                }
            }
        }
    };

    /**
     * Shared by both payment paths; in each path it runs on the main thread.
     */
    private void paid() {
        showToast("充值成功！");
        EventBus.getDefault().post(new MessageEvent("add_car"));
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {
        // paid() posts "add_car", which also reaches this subscriber and is ignored, since only
        // "recharge_pay" matches.
        if (messageEvent.getMessage().equals("recharge_pay")) {
            paid();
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

    /**
     * Left empty, so a failed request ends with the presenter hiding loading and nothing shown to
     * the user.
     */
    @Override
    public void onError(Throwable e) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here ends event delivery to this screen once it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
