/*
 * Shows the items chosen for checkout, totals their cost and fills in a delivery address, then
 * submits an order and lets the user pay for it. The items arrive as an intent extra. initView
 * sums them and asks the presenter for addresses, and the address is later replaced by
 * onGetSuccess or by AddressListActivity's result. Pressing pay sends the goods and address to
 * checkOrder; onSuccess keeps the returned order number and opens a dialog whose choice leads to
 * the Alipay, WeChat or balance callbacks. Every finishing path posts "add_car" over EventBus, and
 * the activity listens on that bus from onCreate until onDestroy.
 */
package com.yu.nctshop.member.order.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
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
import com.yu.nctshop.base.adapter.BaseBean;
import com.yu.nctshop.base.adapter.RecycleHolder;
import com.yu.nctshop.base.adapter.RecyclerAdapter;
import com.yu.nctshop.login.ui.LoginActivity;
import com.yu.nctshop.main.bean.CarListBean;
import com.yu.nctshop.main.ui.MainActivity;
import com.yu.nctshop.member.address.bean.AddressListBean;
import com.yu.nctshop.member.address.ui.AddressListActivity;
import com.yu.nctshop.member.order.bean.CheckGoodsBean;
import com.yu.nctshop.member.order.bean.OrderSuccessBean;
import com.yu.nctshop.member.order.bean.WXpayInfoBean;
import com.yu.nctshop.member.order.contract.CheckOrderContract;
import com.yu.nctshop.member.order.presenter.CheckOrderPresenter;
import com.yu.nctshop.member.pay.bean.PayBean;
import com.yu.nctshop.member.pay.bean.PayResult;
import com.yu.nctshop.util.MessageEvent;
import com.yu.nctshop.util.PreferencesUtils;
import com.yu.nctshop.util.StatusBarUtil1;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderCheckActivity extends BaseMvpActivity<CheckOrderPresenter> implements CheckOrderContract.View {

    @BindView(R.id.iv_back_toolbar)
    ImageView ivBackToolbar;
    @BindView(R.id.tv_title_toolbar)
    TextView tvTitleToolbar;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.appbar_layout_toolbar)
    AppBarLayout appbarLayoutToolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.edit_remark)
    EditText editRemark;
    @BindView(R.id.tv_price_ship)
    TextView tvPriceShip;
    @BindView(R.id.tv_price_all)
    TextView tvPriceAll;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.btn_pay)
    TextView btnPay;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_shr)
    TextView tvShr;
    @BindView(R.id.tv_add_address)
    TextView tvAddAddress;
    @BindView(R.id.img_location)
    ImageView imgLocation;


    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;
    /**
     * Replaced wholesale in initView by the "choose_list" extra, so the empty default only holds
     * before that call.
     */
    private List<CarListBean.DataBean> choose_list = new ArrayList<>();
    /**
     * After the first showList this is the same list object as choose_list, so later appends in
     * showList also change choose_list.
     */
    private List<CarListBean.DataBean> listall = new ArrayList<>();
    private RecyclerAdapter recyclerAdapter;
    /**
     * Running sum of price × quantity built in initView; it is never reset, so it is correct only
     * if initView runs once per instance.
     */
    private BigDecimal price_all = BigDecimal.ZERO;
    private double price_fee = 0;
    /**
     * These three are filled by onGetSuccess or onActivityResult and sent with the order; an empty
     * str_receiver blocks submission.
     */
    private String str_address = "";
    private String str_phone = "";
    private String str_receiver = "";

    /**
     * The what value the payment thread puts on its Message so mHandler can recognise the Alipay
     * result.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    /**
     * Set by onPaySuccess just before payV2 starts the thread that reads it.
     */
    private String orderInfo = "";
    /**
     * Order number from onSuccess; each of the three payment requests in the dialog is keyed by
     * it.
     */
    private String order_no = "";

    /**
     * 显式请求的权限的请求code
     */
    private static final int PERMISSIONS_REQUEST_CODE = 1002;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_check;
    }

    @Override
    protected boolean toggleCustomFonts() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so Event receives messages only while this
        // activity exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initView() {
        tvTitleToolbar.setText("确认订单");

        // The cast is unchecked, and the extra is required: without it choose_list is null and the
        // size() call below throws.
        choose_list = (List<CarListBean.DataBean>) getIntent().getSerializableExtra("choose_list");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        showList(choose_list);

        // Summed as decimals, so three items at 19.9 give exactly 59.7, shown as "59.70元".
        for (int i = 0; i < choose_list.size(); i++) {
            price_all = price_all.add(BigDecimal.valueOf(choose_list.get(i).getPrice()).multiply(BigDecimal.valueOf(choose_list.get(i).getNums())));
        }
        tvPrice.setText(price_all.setScale(2, RoundingMode.HALF_UP) + "元");
        tvPriceAll.setText(price_all.setScale(2, RoundingMode.HALF_UP) + "元");
        // The presenter must be attached here, before getAddress and every later mPresenter call
        // in the click handlers and dialog.
        mPresenter = new CheckOrderPresenter();
        mPresenter.attachView(this);
        String token = PreferencesUtils.getString(this, "token");
        // The reply arrives in onGetSuccess, which fills or clears the address fields.
        mPresenter.getAddress(token);

    }

    @OnClick({R.id.iv_back_toolbar, R.id.btn_pay,R.id.rl_address,R.id.tv_add_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_toolbar:
                // Leaving this way posts the same "add_car" event as onBackPressed and the payment
                // outcomes.
                EventBus.getDefault().post(new MessageEvent("add_car"));
                finish();
                break;


            case R.id.rl_address:
                // Request code 1 is what onActivityResult checks, together with result code 1.
                startActivityForResult(new Intent(this, AddressListActivity.class), 1);
                break;

            case R.id.tv_add_address:
                startActivityForResult(new Intent(this, AddressListActivity.class), 1);
                break;

            case R.id.btn_pay:
                // Only the receiver name is checked; an empty address or phone still passes.
                if (str_receiver.equals("")) {
                    showToast("请选择地址信息");
                    return;
                }
                // The order request carries only each item's goods value and quantity; prices and
                // the local total are not sent.
                ArrayList<CheckGoodsBean> goods = new ArrayList<>();
                for (int i = 0; i < choose_list.size(); i++) {
                    CheckGoodsBean checkGoodsBean = new CheckGoodsBean();
                    checkGoodsBean.setGoods(choose_list.get(i).getGoods());
                    checkGoodsBean.setNums(choose_list.get(i).getNums());
                    goods.add(checkGoodsBean);
                }
                String token = PreferencesUtils.getString(this, "token");
                // The remark is trimmed first; the reply is handled in onSuccess.
                mPresenter.checkOrder(token, editRemark.getText().toString().trim(), str_address, str_receiver, str_phone, goods);

                break;


            default:
                break;
        }

    }

    /**
     * 列表
     */
    private void showList(List<CarListBean.DataBean> beans) {
        // The first call wraps beans directly in a new adapter; later calls either adopt beans, if
        // the shown list is empty, or append to it.
        if (recyclerAdapter == null) {
            listall = beans;
            recyclerAdapter = new RecyclerAdapter<CarListBean.DataBean>(this, listall, R.layout.order_check_item_layout) {
                @Override
                public void convert(RecycleHolder holder, CarListBean.DataBean dataBean, int position) {
                    holder.setImageNet(R.id.img_goods, dataBean.getGoods_front_image());
                    holder.setText(R.id.tv_name, dataBean.getName());
                    holder.setText(R.id.tv_price, "" + dataBean.getPrice());
                    holder.setText(R.id.tv_quantity, "" + dataBean.getNums());
                }

            };
            recyclerView.setAdapter(recyclerAdapter);

        } else {
            if (listall == null || listall.size() == 0) {
                listall = beans;
            } else {
                for (int i = 0; i < beans.size(); i++) {
                    listall.add(beans.get(i));
                }
            }
            // Each branch refreshes the adapter with listall, which may now be the same list that
            // was just appended to.
            recyclerAdapter.onDateChange(listall);
        }
    }


    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorAccent), 0);
        StatusBarUtil1.setStatusBarMode(this, false, R.color.colorAccent);
    }

    @Override
    public void onSuccess(OrderSuccessBean result) {
        // As in the other callbacks, code 0 means success, 404 sends the user to LoginActivity,
        // and any other code shows the server's message.
        if (result.getCode() == 0) {
            order_no = result.getData();
            // The payment dialog can open only after order_no is set, because every payment choice
            // sends it.
            showCommonDialog();
        } else if (result.getCode() == 404) {
            gotoActivity(LoginActivity.class);
        } else {
            showToast(result.getMsg());
        }
    }

    @Override
    public void onGetSuccess(AddressListBean result) {
        if (result.getCode() == 0) {
            // With no saved address, the fields are cleared and the add-address prompt replaces
            // the address row, so the pay check fails until one is chosen.
            if (result.getData() == null || result.getData().size() == 0) {
                tvAddress.setText("");
                tvPhone.setText("");
                tvShr.setText("");
                str_address = "";
                str_phone ="";
                str_receiver = "";
                rlAddress.setVisibility(View.GONE);
                tvAddAddress.setVisibility(View.VISIBLE);

            } else {
                // The last entry of the returned list is the one shown.
                int i = result.getData().size() - 1;
                // Province, city, region and detail are joined with no separators.
                str_address = result.getData().get(i).getProvince() + result.getData().get(i).getCity() + result.getData().get(i).getRegion()
                        + result.getData().get(i).getDetail();
                str_phone = result.getData().get(i).getMobile();
                str_receiver = result.getData().get(i).getReceiver();
                tvAddress.setText(str_address);
                tvPhone.setText(str_phone);
                tvShr.setText(str_receiver);
                rlAddress.setVisibility(View.VISIBLE);
                tvAddAddress.setVisibility(View.GONE);
            }
        } else if (result.getCode() == 404) {
            gotoActivity(LoginActivity.class);
        } else {
            showToast(result.getMsg());
        }
    }

    @Override
    public void onError(Throwable e) {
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
    public void onPaySuccess(PayBean result) {
        // orderInfo must be assigned before payV2 starts its thread. Unlike the other callbacks,
        // codes other than 0 and 404 show nothing here.
        if (result.getCode() == 0) {
            orderInfo = result.getUrl();
            payV2();
        } else if (result.getCode() == 404) {
            gotoActivity(LoginActivity.class);
        }
    }

    @Override
    public void onBalancePaySuccess(BaseBean result) {
        if (result.getCode() == 0) {
            showToast("支付成功！");
            // A successful balance payment ends the same way as the Alipay "9000" case in
            // mHandler.
            EventBus.getDefault().post(new MessageEvent("add_car"));
            Intent intent = new Intent(this, MainActivity.class);

//注意本行的FLAG设置
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else if (result.getCode() == 404) {
            gotoActivity(LoginActivity.class);
        }else{
            showToast(result.getMsg());
        }
    }

    @Override
    public void onWXpaySuccess(WXpayInfoBean result) {
        if (result.getCode() == 0) {
            // Stores "check_pay" under "pay_where" before the request; the Event subscriber below
            // reacts to a message with that same text.
            PreferencesUtils.putString(this, "pay_where", "check_pay");
            //微信支付
            IWXAPI msgApi = WXAPIFactory.createWXAPI(OrderCheckActivity.this, null);
            // 微信信息
            msgApi.registerApp(result.getAppid());
            PayReq param = new PayReq();
            param.appId = result.getAppid();
            param.partnerId = result.getPartnerid();
            param.prepayId = result.getPrepayid();//预支付订单号
            param.nonceStr = result.getNoncestr(); // 随机字符串
            // PayReq takes the timestamp as a string, so the numeric value is concatenated with
            // "".
            param.timeStamp = result.getTimestamp()+"";//当前时间戳
            param.packageValue = result.getPackageX();
            param.sign = result.getSign();
            // sendReq gives no payment result here; this screen only reacts later, through the
            // "check_pay" event in Event.
            msgApi.sendReq(param);

        } else if (result.getCode() == 404) {
            gotoActivity(LoginActivity.class);
        }else{
            showToast(result.getMsg());
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1 is an app-specific value, not RESULT_OK, and data is assumed non-null
        // whenever both codes match.
        if (requestCode == 1 && resultCode == 1) {
            Bundle bundle = data.getExtras();
            rlAddress.setVisibility(View.VISIBLE);
            tvAddAddress.setVisibility(View.GONE);
            // The bundle keys "address", "phone" and "name" must match what AddressListActivity
            // puts in its result.
            str_address = bundle.getString("address");
            str_phone = bundle.getString("phone");
            str_receiver = bundle.getString("name");
            tvAddress.setText(str_address);
            tvPhone.setText(str_phone);
            tvShr.setText(str_receiver);
        }
    }


    /**
     * 请求读取手机状态和写存储权限
     */
    private void requestPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{
                            Manifest.permission.READ_PHONE_STATE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                    },
                    PERMISSIONS_REQUEST_CODE);
        }
    }

    /**
     * 权限请求返回
     *
     * @param requestCode  请求返回码
     * @param permissions  权限
     * @param grantResults 权限获取结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSIONS_REQUEST_CODE: {
                // An empty grantResults array is treated the same as a refusal.
                if (grantResults.length == 0) {
                    showToast(this, getString(R.string.permission_rejected));
                } else {
                    // The first denied permission shows one toast and stops checking, so the
                    // message appears at most once.
                    for (int result : grantResults) {
                        if (result == PackageManager.PERMISSION_DENIED) {
                            showToast(this, getString(R.string.permission_rejected));
                            return;
                        }
                    }
                }
                break;
            }
        }
    }

    /***********************************************       支付宝支付   ************************************************/

    /**
     * 支付宝支付业务
     */
    public void payV2() {
        // PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread instead of
        // the main thread.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(OrderCheckActivity.this);
                // The true argument asks the SDK to show its loading indicator while paying.
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i("msp", result.toString());

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // The result map goes through mHandler so that the toast and navigation run on the
                // main thread.
                mHandler.sendMessage(msg);
            }
        };

        // 在子线程中发起支付
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 显示支付宝SDK版本
     */
    public void showSdkVersion(View v) {
        // The View parameter allows this to be used as a click handler.
        PayTask payTask = new PayTask(this);
        String version = payTask.getVersion();
        showAlert(this, getString(R.string.alipay_sdk_version_is) + version);
    }

    private static void showAlert(Context ctx, String info) {
        // Passes a null dismiss listener, so closing the alert triggers nothing further.
        showAlert(ctx, info, null);
    }

    private static void showAlert(Context ctx, String info, DialogInterface.OnDismissListener
            onDismiss) {
        new AlertDialog.Builder(ctx)
                .setMessage(info)
                .setPositiveButton(R.string.confirm, null)
                .setOnDismissListener(onDismiss)
                .show();
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showToast("支付成功！");
                        EventBus.getDefault().post(new MessageEvent("add_car"));

                        Intent intent = new Intent(OrderCheckActivity.this, MainActivity.class);

//注意本行的FLAG设置
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);

                    } else {

                        // A failed payment also posts "add_car" but stays on this screen, so the
                        // user can try to pay again.
                        showToast(OrderCheckActivity.this, "支付失败");
                        EventBus.getDefault().post(new MessageEvent("add_car"));


                    }
                    break;
                }

            }
        }
    };

    public void showCommonDialog() {
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(this, R.style.MyDialog);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_pay_choose, null);
        builder.setView(view);
        // dialog is final so the button listeners below can dismiss it.
        final android.support.v7.app.AlertDialog dialog = builder.create();

        Button btn_no = view.findViewById(R.id.btn_no);
        Button btn_yes = view.findViewById(R.id.btn_yes);
        final RadioButton cb_alipay = view.findViewById(R.id.cb_alipay);
        final RadioButton cb_wxpay = view.findViewById(R.id.cb_wxpay);
        final RadioButton cb_money = view.findViewById(R.id.cb_money);
        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != dialog && dialog.isShowing()) {
                    dialog.dismiss();
                }

            }
        });
        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != dialog && dialog.isShowing()) {
                    dialog.dismiss();
                }
                // If no payment option is checked, the dialog just closes and no request is sent.
                if (cb_alipay.isChecked()) {
                    // Each option sends the same token and order_no; the replies come back to
                    // onPaySuccess, onWXpaySuccess or onBalancePaySuccess.
                    mPresenter.getPayInfo(PreferencesUtils.getString(OrderCheckActivity.this,"token"),order_no);
                }else if (cb_wxpay.isChecked()) {
                    mPresenter.getWXPayInfo(PreferencesUtils.getString(OrderCheckActivity.this,"token"),order_no);
                }else if (cb_money.isChecked()) {
                    mPresenter.balancepay(PreferencesUtils.getString(OrderCheckActivity.this,"token"),order_no);
                }
            }
        });

        dialog.show();
    }



    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The event is posted after super.onBackPressed, so it is sent while the activity is
        // already finishing.
        EventBus.getDefault().post(new MessageEvent("add_car"));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {
        // Only "check_pay" is handled; other messages, including the "add_car" this class posts
        // itself, are ignored.
        if (messageEvent.getMessage().equals("check_pay")) {
            EventBus.getDefault().post(new MessageEvent("add_car"));

            // FLAG_ACTIVITY_CLEAR_TOP finishes the activities above an existing MainActivity in
            // the task, which includes this one.
            Intent intent = new Intent(OrderCheckActivity.this, MainActivity.class);

//注意本行的FLAG设置
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }

    }

}
