/*
 * Shows a paged, pull-to-refresh list of the signed-in user's orders for the fixed status "3", and
 * lets the user pay a pending order by Alipay, WeChat or balance. Requests go through
 * OrderPresenter, whose answers come back to the OrderContract.View callbacks here. The field flag
 * tells onSuccess whether a response replaces the list (REFRESH) or extends it (MORE), while page
 * and listall drive the end-of-list check. Each successful payment and each "order_pay" event
 * resets paging and reloads page 1. EventBus registration spans onCreate to onDestroy, while the
 * bound views live only from onCreateView to onDestroyView.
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
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yu.nctshop.R;
import com.yu.nctshop.base.BaseMvpFragment;
import com.yu.nctshop.base.adapter.BaseBean;
import com.yu.nctshop.base.adapter.RecycleHolder;
import com.yu.nctshop.base.adapter.RecyclerAdapter;
import com.yu.nctshop.login.ui.LoginActivity;
import com.yu.nctshop.member.order.bean.OrderDetailBean;
import com.yu.nctshop.member.order.bean.OrderListBean;
import com.yu.nctshop.member.order.bean.WXpayInfoBean;
import com.yu.nctshop.member.order.contract.OrderContract;
import com.yu.nctshop.member.order.presenter.OrderPresenter;
import com.yu.nctshop.member.pay.bean.PayBean;
import com.yu.nctshop.member.pay.bean.PayResult;
import com.yu.nctshop.util.MessageEvent;
import com.yu.nctshop.util.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderFragment3 extends BaseMvpFragment<OrderPresenter> implements OrderContract.View {

    /**
     * Tags the message that payV2's worker thread sends to mHandler with the Alipay result;
     * handleMessage acts only on this value.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    public static final int REFRESH = 100;//刷新与加载更多的标识
    public static final int MORE = 101;
    /**
     * Sent unchanged with every getOrderList call, so this fragment only ever lists orders of this
     * one status.
     */
    private String order_status = "3";//状态
    /**
     * Holds every row loaded so far. A refresh replaces it with the response's own list object,
     * the adapter is built over that object, and the scroll listener compares its size with page *
     * pagenum to decide whether another page may exist.
     */
    private List<OrderListBean.DataBean> listall = new ArrayList();//数据集合
    private RecyclerAdapter recyclerAdapter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * The last page requested. Only the scroll listener raises it, and onError lowers it again
     * when a next page brings no rows.
     */
    private int page = 1;//页码
    private int pagenum = 20;//每页最多数据条数
    private int pageTotal = 1;//数据总页数
    private int flag = REFRESH;//用户标识，用来标识加载更多与刷新
    private boolean isMore = false;
    Unbinder unbinder;
    @BindView(R.id.ll_no)
    LinearLayout llNo;
    /**
     * Set by onPaySuccess from the server's url before payV2 starts, and read by payV2's worker
     * thread as the Alipay order string.
     */
    private String orderInfo = "";
    /**
     * Identifies this fragment's permission request when onRequestPermissionsResult is called.
     */
    private static final int PERMISSIONS_REQUEST_CODE = 1002;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Registering here, rather than with the view, keeps Event receiving posts while the view
        // is torn down and rebuilt, until onDestroy unregisters.
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    public OrderFragment3() {
    }

    public static OrderFragment3 newInstance() {
        // The bundle is empty, so the instance carries no arguments and always lists status "3".
        Bundle args = new Bundle();
        OrderFragment3 fragment = new OrderFragment3();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        // This layout must hold the recyclerView, swipeRefreshLayout and ll_no ids that
        // ButterKnife binds in onCreateView.
        return R.layout.fragment_order;
    }


    @Override
    protected void initView(View view) {
        // Attaching this fragment as the presenter's view is what routes onSuccess, onError and
        // the pay callbacks back here.
        mPresenter = new OrderPresenter();
        mPresenter.attachView(this);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        // A new view loads page 1 afresh, also when its fragment had paged before the old view was
        // dropped, so the response builds the adapter of this view's list.
        flag = REFRESH;
        page = 1;
        mPresenter.getOrderList(PreferencesUtils.getString(getActivity(), "token"), order_status, page, pagenum);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing the adapter makes showList build a new one over the refreshed list,
                // instead of appending page 1 to the old rows.
                recyclerAdapter = null;
                flag = REFRESH;
                page = 1;
                isMore = false;
                mPresenter.getOrderList(PreferencesUtils.getString(getActivity(), "token"), order_status, 1, pagenum);
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Only when scrolling stops does the listener find the last visible position,
                // using the method that fits the layout manager's type.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) { //滚动停止
                    int lastVisibleItem;
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (layoutManager instanceof GridLayoutManager) {
                        lastVisibleItem = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
                    } else if (layoutManager instanceof LinearLayoutManager) {
                        lastVisibleItem = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                    } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                        StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
                        int[] into = new int[staggeredGridLayoutManager.getSpanCount()];
                        staggeredGridLayoutManager.findLastVisibleItemPositions(into);
                        lastVisibleItem = findMax(into);
                    } else {
                        // With an unknown manager, -1 matches itemCount - 1 only for an empty
                        // list, and the size check below then returns.
                        lastVisibleItem = -1;
                    }
                    // For example, with 20 rows shown, a last visible position of 19 counts as
                    // reaching the end.
                    if (lastVisibleItem == recyclerView.getLayoutManager().getItemCount() - 1) {
                        // A short last page means no more data. Page 1 with 14 rows gives 14 < 20
                        // and no request. Exactly 20 rows asks for page 2, which may come back
                        // empty.
                        if (listall.size() < page * pagenum) {
                            return;
                        }
                        // page is raised before the request; if the request fails, onError gives it
                        // back.
                        page++;
                        flag = MORE;
                        mPresenter.getOrderList(PreferencesUtils.getString(getActivity(), "token"), order_status, page, pagenum);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            }
        });


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding follows the base class's inflation because the views only exist after it, and
        // the unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onPaySuccess(PayBean data) {
        // Code 0 carries the Alipay order string in url and starts payment at once. 404 sends the
        // user to log in. Any other code is ignored without a message.
        if (data.getCode() == 0) {
            orderInfo = data.getUrl();
            payV2();
        } else if (data.getCode() == 404) {
            gotoActivity(LoginActivity.class);
        }
    }

    @Override
    public void onDetailSuccess(OrderDetailBean bean) {

    }

    @Override
    public void onSuccess(OrderListBean bean) {
        swipeRefreshLayout.setRefreshing(false);
        if (bean.getCode() == 0) {
            if (flag == REFRESH) {
                isMore = false;
                listall.clear();
                recyclerAdapter = null;
                // The list object from the response (an empty one when the response has none)
                // becomes the field list, so later pages are appended into it.
                listall = bean.getData() == null ? new ArrayList<>() : bean.getData();
            }
            // The empty view shows only for a refresh with no rows. An empty next page keeps the
            // loaded rows visible.
            if (flag == REFRESH && (bean.getData() == null || bean.getData().size() == 0)) {
                llNo.setVisibility(View.VISIBLE);
            } else {
                llNo.setVisibility(View.GONE);
            }
            showList(bean.getData());
        } else if (bean.getCode() == 404) {
            gotoActivity(LoginActivity.class);
        } else {
            showToast(bean.getMsg());
        }
    }

    @Override
    public void onBalancePaySuccess(BaseBean data) {
        // On success the list reloads from page 1 with a new adapter so the paid order is re-read,
        // and "add_car" is posted to other EventBus subscribers.
        if (data.getCode() == 0) {
            showToast("支付成功！");
            recyclerAdapter = null;
            flag = REFRESH;
            EventBus.getDefault().post(new MessageEvent("add_car"));
            page = 1;
            mPresenter.getOrderList(PreferencesUtils.getString(getActivity(), "token"), order_status, 1, pagenum);

        } else {
            showToast(data.getMsg());
        }
    }

    @Override
    public void onWXpaySuccess(WXpayInfoBean data) {
        // Saves "order_pay" under "pay_where", the same text that Event reacts to, then hands a
        // PayReq built from the server's fields to the WeChat SDK. Nothing here waits for the
        // payment's result.
        if (data.getCode()==0) {
            PreferencesUtils.putString(getActivity(), "pay_where", "order_pay");
            IWXAPI msgApi = WXAPIFactory.createWXAPI(getActivity(), null);
            msgApi.registerApp(data.getAppid());

            PayReq request = new PayReq();
            request.appId = data.getAppid();//应用ID
            request.partnerId = data.getPartnerid();//商户号
            request.prepayId= data.getPrepayid();//预支付交易会话ID
            request.nonceStr= data.getNoncestr();//随机字符串
            // PayReq takes the timestamp as text, so the number is turned into a string by
            // concatenation.
            request.timeStamp= data.getTimestamp()+"";//时间戳
            request.packageValue= data.getPackageX();//扩展字段
            request.sign= data.getSign();//签名
            msgApi.sendReq(request);
        }else if (data.getCode()==404) {
            gotoActivity(LoginActivity.class);
        } else {
            showToast(data.getMsg());
        }
    }


    @Override
    public void showLoading() {
        // The loading overlay itself belongs to the base class; the presenter decides when these
        // two are called.
        toggleShowHKXLoading(true);
    }

    @Override
    public void hideLoading() {
        toggleShowHKXLoading(false);
    }

    @Override
    public void onError(Throwable e) {
        // Also stops the refresh spinner, so a failed pull does not keep spinning. For example, a
        // failed page 2 with 20 rows loaded gives 20 <= 20, and page drops back to 1.
        swipeRefreshLayout.setRefreshing(false);
        showToast("网络异常");
        // A next page of which no row arrived gives its page number back, so reaching the end
        // asks for it again.
        if (flag == MORE && listall.size() <= (page - 1) * pagenum) {
            page--;
        }
    }


    private void showList(List<OrderListBean.DataBean> listall) {
        // The adapter is built either on the first response or after a refresh or payment cleared
        // it. Otherwise the rows are added to this.listall, and the existing adapter is told about
        // the grown list.
        if (recyclerAdapter == null) {
            recyclerAdapter = new RecyclerAdapter<OrderListBean.DataBean>(getActivity(), listall, R.layout.order_list_item) {
                @Override
                public void convert(RecycleHolder holder, OrderListBean.DataBean data, int position) {
                    holder.setText(R.id.tv_time, data.getAdd_time());
                    holder.setText(R.id.tv_order_status, data.getPay_status());
                    holder.setText(R.id.tv_quantity_all, "共" + data.getGoods().size() + "件 应付总额：");
                    holder.setText(R.id.tv_price_all, data.getOrder_mount() + "元");
                    if (data.getPay_status().equals("待支付")) {
                        holder.setText(R.id.tv_2, "立即支付");
                        holder.findView(R.id.tv_1).setVisibility(View.VISIBLE);
                    } else if (data.getPay_status().equals("已支付") || data.getPay_status().equals("待发货")) {
                        holder.setText(R.id.tv_2, "提醒发货");
                        holder.findView(R.id.tv_1).setVisibility(View.VISIBLE);
                    } else if (data.getPay_status().equals("待收货")) {
                        holder.setText(R.id.tv_2, "查看订单");
                        holder.findView(R.id.tv_1).setVisibility(View.GONE);
                    } else if (data.getPay_status().equals("交易结束")) {
                        holder.setText(R.id.tv_2, "查看订单");
                        holder.findView(R.id.tv_1).setVisibility(View.GONE);
                    }
                    // Each bind gives the nested goods list a fresh layout manager and adapter
                    // over this order's goods.
                    RecyclerView recyclerView = (RecyclerView) holder.findView(R.id.recyclerView);
                    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                    showDetailList(recyclerView, data.getGoods(), null);
                    // The row content, the goods list and tv_1 all open the order detail screen,
                    // passing order_sn as "order_no".
                    holder.findView(R.id.content).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            startActivity(new Intent(getActivity(), OrderDetailActivity.class).putExtra("order_no", data.getOrder_sn()));
                        }
                    });
                    holder.findView(R.id.recyclerView).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            startActivity(new Intent(getActivity(), OrderDetailActivity.class).putExtra("order_no", data.getOrder_sn()));
                        }
                    });
                    holder.findView(R.id.tv_2).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Only a pending order opens the payment chooser. The two shipping
                            // states show a reminder toast only, and received or finished orders
                            // open the detail screen.
                            if (data.getPay_status().equals("待支付")) {
                                showCommonDialog(data.getOrder_sn());
                            } else if (data.getPay_status().equals("已支付") || data.getPay_status().equals("待发货")) {
                                showToast("提醒成功");
                            } else {
                                if (data.getPay_status().equals("待收货")) {
                                    startActivity(new Intent(getActivity(), OrderDetailActivity.class).putExtra("order_no", data.getOrder_sn()));
                                } else if (data.getPay_status().equals("交易结束")) {
                                    startActivity(new Intent(getActivity(), OrderDetailActivity.class).putExtra("order_no", data.getOrder_sn()));
                                }
                            }
                        }
                    });
                    holder.findView(R.id.tv_1).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            startActivity(new Intent(getActivity(), OrderDetailActivity.class).putExtra("order_no", data.getOrder_sn()));
                        }
                    });
                }
            };
            recyclerView.setAdapter(recyclerAdapter);
        } else {
            // An empty accumulated list is replaced outright rather than appended to.
            if (this.listall == null || this.listall.size() == 0) {
                this.listall = listall;
            } else {
                for (int i = 0; i < listall.size(); i++) {
                    this.listall.add(listall.get(i));
                }
            }
            // The adapter is handed this.listall itself, which already holds the appended rows.
            recyclerAdapter.onDateChange(this.listall);
        }
    }

    /**
     * 详情列表
     */
    private void showDetailList(RecyclerView recyclerView, List<OrderListBean.DataBean.GoodsBean> detailList, RecyclerAdapter recyclerAdapterDetail) {
        // Each goods row shows its name, a network image, the price after "¥" and the quantity
        // after "x".
        recyclerView.setAdapter(new RecyclerAdapter<OrderListBean.DataBean.GoodsBean>(getActivity(), detailList, R.layout.order_list_item_list) {
            @Override
            public void convert(RecycleHolder holder, OrderListBean.DataBean.GoodsBean data, int position) {
                holder.setText(R.id.tv_name, data.getGoods_name());
                holder.setImageNet(R.id.image_goods, data.getGoods_front_image());
                holder.setText(R.id.tv_price, "¥" + data.getGoods_price());
                holder.setText(R.id.tv_quantity, "x" + data.getGoods_num());
            }
        });
    }


    private void requestPermission() {
        // Both permissions are requested together if either one is missing; the answer arrives in
        // onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(),
                    new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    PERMISSIONS_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == PERMISSIONS_REQUEST_CODE) {
            // An empty result or any single denial shows the rejection toast once and stops. A
            // full grant does nothing further.
            if (grantResults.length == 0) {
                showToast(getString(R.string.permission_rejected));
                return;
            }
            for (int result : grantResults) {
                if (result == PackageManager.PERMISSION_DENIED) {
                    showToast(getString(R.string.permission_rejected));
                    return;
                }
            }
        }
    }


    // 支付宝支付

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the result map that PayTask.payV2 returned on the worker thread.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为“9000”则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showToast("支付成功！");
                        // A successful payment posts "add_car", as the balance payment does, and
                        // reloads from page 1 with a new adapter, so the order moves out of this
                        // status list.
                        EventBus.getDefault().post(new MessageEvent("add_car"));
                        recyclerAdapter = null;
                        flag = REFRESH;
                        isMore = false;
                        page = 1;
                        mPresenter.getOrderList(PreferencesUtils.getString(getActivity(), "token"), order_status, 1, pagenum);
                    } else {
                        // 判断resultStatus 为非“9000”则代表可能支付失败
                        showToast("支付失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    public void payV2() {
        // PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread and hands
        // its result to mHandler as an SDK_PAY_FLAG message. orderInfo must already be set, as
        // onPaySuccess does.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(getActivity());
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i("msp", result.toString());

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * get the sdk version. 获取SDK版本号
     */
    public void showSdkVersion(View v) {
        // Reads the Alipay SDK's version string and shows it in an alert; the View argument is not
        // used.
        PayTask payTask = new PayTask(getActivity());
        String version = payTask.getVersion();
        showAlert(getActivity(), getString(R.string.alipay_sdk_version_is) + version);
    }

    private static void showAlert(Context ctx, String info) {
        showAlert(ctx, info, null);
    }

    private static void showAlert(Context ctx, String info, DialogInterface.OnDismissListener onDismiss) {
        // The confirm button only closes the dialog, and the dismiss listener may be null.
        new AlertDialog.Builder(ctx)
                .setMessage(info)
                .setPositiveButton(R.string.confirm, null)
                .setOnDismissListener(onDismiss)
                .show();
    }


    public void showCommonDialog(String ordersn) {
        // Builds the pay-method chooser. Confirm first closes the dialog, then checks Alipay,
        // WeChat and balance in that order and sends one request for the first one checked. With
        // none checked, nothing is sent. The answers arrive in onPaySuccess, onWXpaySuccess or
        // onBalancePaySuccess.
        android.support.v7.app.AlertDialog.Builder ad1 = new android.support.v7.app.AlertDialog.Builder(getActivity(), R.style.MyDialog);
        LayoutInflater factory = LayoutInflater.from(getActivity());
        final View view = factory.inflate(R.layout.dialog_pay_choose, null);
        ad1.setView(view);
        android.support.v7.app.AlertDialog dialog = ad1.create();
        Button btn_no = view.findViewById(R.id.btn_no);
        Button btn_yes = view.findViewById(R.id.btn_yes);
        RadioButton cb_alipay = view.findViewById(R.id.cb_alipay);
        RadioButton cb_money = view.findViewById(R.id.cb_money);
        RadioButton cb_wxpay = view.findViewById(R.id.cb_wxpay);
        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                if (cb_alipay.isChecked()) {
                    mPresenter.getPayInfo(PreferencesUtils.getString(getActivity(), "token"), ordersn);
                } else if (cb_wxpay.isChecked()) {
                    mPresenter.getWXPayInfo(PreferencesUtils.getString(getActivity(), "token"), ordersn);
                } else if (cb_money.isChecked()) {
                    mPresenter.balancepay(PreferencesUtils.getString(getActivity(), "token"), ordersn);
                }
            }
        });
        dialog.show();
    }

    private int findMax(int[] into) {
        // Returns the largest last-visible position across the staggered spans, for example 9 for
        // {7, 9, 8}. Starting from into[0] needs at least one span.
        int maxValue = into[0];
        for (int value : into) {
            if (value > maxValue) {
                maxValue = value;
            }
        }
        return maxValue;
    }

    /**
     * A WeChat payment from an order list posts "order_pay" to force a full reload. The handler runs on the main thread
     * because it touches paging state and starts a request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
        // Messages other than "order_pay" are ignored; this reload resets paging the same way a
        // pull-to-refresh does.
        if (event.getMessage().equals("order_pay")) {
            recyclerAdapter = null;
            flag = REFRESH;
            isMore = false;
            page = 1;
            mPresenter.getOrderList(PreferencesUtils.getString(getActivity(), "token"), order_status, 1, pagenum);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate, so after this no event reaches this fragment's
        // presenter call.
        EventBus.getDefault().unregister(this);
    }
}
