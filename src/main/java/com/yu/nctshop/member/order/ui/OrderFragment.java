/*
 * Shows the member's orders as a paged list and lets the user pay orders that are still pending.
 * initView, pull-to-refresh, a successful payment and an "order_pay" bus event each reset to page
 * 1 in REFRESH mode with a null adapter. Scrolling to the last row asks for the next page in MORE
 * mode. onSuccess and onError read flag and page to decide whether to replace listall, append to
 * it or step the page back. Paying opens a chooser with three presenter requests: Alipay runs its
 * SDK on a worker thread and reports back through mHandler, WeChat builds a PayReq, and balance
 * payment reloads the list on success.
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

/**
 * Serves as the view side of the order contract: the presenter attached in initView reports list,
 * detail and three kinds of payment replies to the on...Success methods, and failures to onError.
 */
public class OrderFragment extends BaseMvpFragment<OrderPresenter> implements OrderContract.View {
    /**
     * These are the two values of flag. The mode of the last request decides whether onSuccess
     * replaces listall (REFRESH) or lets showList append to it (MORE).
     */
    public static final int REFRESH = 100;
    public static final int MORE = 101;
    /**
     * The three bound views stay null until onCreateView binds them, and unbinder releases them in
     * onDestroyView.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.ll_no)
    LinearLayout llNo;

    Unbinder unbinder;

    /**
     * A null adapter makes the next showList call build a new one on the delivered list. Every
     * reset path nulls it before asking for page 1, so the reply replaces the rows instead of
     * being added to them.
     */
    private RecyclerAdapter recyclerAdapter;
    //传入的状态参数
    protected String order_status = "";

    /**
     * Holds the rows gathered across all pages. Its size compared with page * pagenum tells the
     * scroll listener and onError whether the last requested page came back full.
     */
    private List<OrderListBean.DataBean> listall = new ArrayList<>();

    /**
     * page is the number of the last page requested, starting at 1, and pagenum is the page size
     * sent with each request. With 20 per page, page 3 covers rows 41 to 60.
     */
    private int page = 1, pagenum = 20, pageTotal = 1;
    private int flag = REFRESH;
    //标识是否可以加载更多
    private boolean isMore = false;

    /**
     * 支付宝
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    /**
     * Holds the signed order string from the last PayBean reply. It is written before payV2 starts
     * its thread, and that thread reads it.
     */
    private String orderInfo = "";
    /**
     * Tags the permission request so that onRequestPermissionsResult reacts only to its own
     * result.
     */
    private static final int PERMISSIONS_REQUEST_CODE = 1002;

    /**
     * Built with the no-argument constructor, this handler delivers on the looper of the thread
     * that creates the fragment. payV2's worker thread posts the SDK result here, so the toasts
     * and the list reload run on that thread and not on the worker.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // msg.obj holds the result Map that payV2's thread got from PayTask.payV2. Only
                // payV2 sends to this handler, always with SDK_PAY_FLAG; any other code falls to
                // default and is ignored.
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    // The branch compares only the status string. TextUtils.equals treats a null
                    // status as unequal, so a null status ends in the failure toast.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        showToast("支付成功！");
                        // A successful payment posts "add_car", as the balance payment does, and
                        // reloads page 1 from scratch, so the paid order shows its new status. The
                        // adapter is dropped so the list is rebuilt rather than appended to.
                        EventBus.getDefault().post(new MessageEvent("add_car"));
                        recyclerAdapter = null;
                        flag = REFRESH;
                        isMore = false;
                        page = 1;
                        mPresenter.getOrderList(PreferencesUtils.getString(getContext(), "token"),
                                order_status,
                                1,
                                pagenum);
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        showToast("支付失败");
                        // A failed payment neither reloads the list nor posts "add_car".

                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pairs with the unregister call in onDestroy. Event therefore stays subscribed for the
        // fragment's whole life, including while its view is destroyed and recreated.
        EventBus.getDefault().register(this);
    }

    /**
     * Creates the fragment with an empty arguments bundle, which no method here reads.
     */
    public static OrderFragment newInstance() {
        Bundle args = new Bundle();
        OrderFragment fragment = new OrderFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        // Returns the layout id to the base fragment. The ids bound above must exist in this
        // layout.
        return R.layout.fragment_order;
    }

    @Override
    protected void initView(View mBaseView) {
        // Each call to initView creates and attaches a new presenter, so every view gets its own
        // presenter bound to this fragment.
        mPresenter = new OrderPresenter();
        mPresenter.attachView(this);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
        // Uses a vertical, non-reversed list, so the scroll listener below takes its
        // LinearLayoutManager branch.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // A new view loads page 1 afresh, also when its fragment had paged before the old view was
        // dropped, so the response builds the adapter of this view's list.
        flag = REFRESH;
        page = 1;
        mPresenter.getOrderList(PreferencesUtils.getString(getActivity(), "token"), order_status, page, pagenum);

        // Pull-to-refresh resets paging and nulls the adapter, so onSuccess takes the REFRESH path
        // and rebuilds the list from page 1.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                recyclerAdapter = null;
                flag = REFRESH;
                page = 1;
                isMore = false;
                mPresenter.getOrderList(PreferencesUtils.getString(getActivity(), "token"),
                        order_status,
                        1,
                        pagenum);
            }
        });

        // Paging is checked only once scrolling has stopped and the last item is visible.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                //newState:0空闲，1滑动 2惯性滑动
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The value stays -1 when the layout manager is none of the three kinds. It
                    // then equals itemCount - 1 only for an empty list, and the size check below
                    // returns at once because 0 < page * pagenum.
                    int lastPosition = -1;
                    // GridLayoutManager is tested before LinearLayoutManager because it is a
                    // subclass of it. StaggeredGridLayoutManager reports one last position per
                    // span instead of a single one.
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    //判断是当前layoutManager是否为 LinearLayoutManager或 GridLayoutManager
                    //获取最后一个可见的位置
                    if (layoutManager instanceof GridLayoutManager) {
                        lastPosition = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
                    } else if (layoutManager instanceof LinearLayoutManager) {
                        lastPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                    } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                        int[] lastPositions = new int[((StaggeredGridLayoutManager) layoutManager).getSpanCount()];
                        ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(lastPositions);
                        // Each span reports its own last visible item. The largest of these is the
                        // bottom-most adapter position.
                        lastPosition = findMax(lastPositions);
                    }

                    //时判断界面显示的最后item的position，
                    // 如果等于itemCount说明已经滑动到最后了
                    if (lastPosition == recyclerView.getLayoutManager().getItemCount() - 1) {
                        // A page shorter than pagenum marks the end. For example, on page 2 with
                        // 20 per page, 37 rows gives 37 < 40 and no request is made, while 40 rows
                        // lets page 3 be requested.
                        if (listall.size() < page * pagenum) {
                            return;
                        }
                        // The page number is advanced before the request, so the presenter is
                        // asked for the next page. If that request fails, onError gives it back.
                        page++;
                        // MORE makes onSuccess skip the reset, so showList appends the new rows to
                        // listall.
                        flag = MORE;
                        mPresenter.getOrderList(PreferencesUtils.getString(getActivity(), "token"),
                                order_status, page, pagenum);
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
        // The base fragment builds the view. Binding then fills the @BindView fields from that
        // view.
        View mBaseView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, mBaseView);
        return mBaseView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views. unbinder is only set in onCreateView, so that method must have
        // run first.
        unbinder.unbind();
    }

    @Override
    public void onBalancePaySuccess(BaseBean baseBean) {
        // Code 0 counts as a successful payment. Any other code shows the server's message and
        // leaves the list as it is.
        if (baseBean.getCode() == 0) {
            showToast("支付成功！");
            recyclerAdapter = null;
            flag = REFRESH;
            EventBus.getDefault().post(new MessageEvent("add_car"));
            page = 1;
            mPresenter.getOrderList(PreferencesUtils.getString(getActivity(), "token"),
                    order_status,
                    1,
                    pagenum);
        } else {
            showToast(baseBean.getMsg());
        }
    }

    @Override
    public void onWXpaySuccess(WXpayInfoBean wXpayInfoBean) {
        // Code 0 starts a WeChat payment, 404 opens the login screen, and any other code shows the
        // server's message.
        if (wXpayInfoBean.getCode() == 0) {
            // The API object is created without an app id. registerApp then registers the id from
            // the reply before sendReq uses it.
            IWXAPI msgApi = WXAPIFactory.createWXAPI(getActivity(), null);
            // Stores "order_pay" under "pay_where" before the request goes out. This is the same
            // string that Event matches as a message.
            PreferencesUtils.putString(getActivity(), "pay_where", "order_pay");
            msgApi.registerApp(wXpayInfoBean.getAppid());
            // 将该app注册到微信
            PayReq request = new PayReq();
            request.appId = wXpayInfoBean.getAppid();
            request.partnerId = wXpayInfoBean.getPartnerid();
            request.prepayId = wXpayInfoBean.getPrepayid();
            request.nonceStr = wXpayInfoBean.getNoncestr();
            // The numeric timestamp is turned into the String that PayReq expects by appending it
            // to "".
            request.timeStamp = wXpayInfoBean.getTimestamp() + "";
            request.packageValue = wXpayInfoBean.getPackageX();
            request.sign = wXpayInfoBean.getSign();

            // Hands the request to the WeChat app. No list reload happens here; this fragment
            // reloads only when an "order_pay" event reaches Event or the user refreshes.
            msgApi.sendReq(request);
        } else if (wXpayInfoBean.getCode() == 404) {
            gotoActivity(LoginActivity.class);
        } else {
            showToast(wXpayInfoBean.getMsg());
        }
    }

    @Override
    public void onPaySuccess(PayBean payBean) {
        // Code 0 stores the order string and hands it to payV2, and 404 opens the login screen.
        // Any other code is dropped without a message.
        if (payBean.getCode() == 0) {
            orderInfo = payBean.getUrl();
            payV2();
        } else if (payBean.getCode() == 404) {
            gotoActivity(LoginActivity.class);
        }
    }

    @Override
    public void onSuccess(OrderListBean orderListBean) {
        // The spinner stops on every reply, whatever its code.
        swipeRefreshLayout.setRefreshing(false);
        if (orderListBean.getCode() == 0) {
            // On REFRESH, the old rows are dropped and the response list (an empty one when the
            // response has none) becomes listall. Nulling the adapter makes showList build a fresh
            // one on that list instead of appending to stale rows.
            if (flag == REFRESH) {
                isMore = false;
                listall.clear();
                //防止切换状态时，之前的数据还在！
                recyclerAdapter = null;
                listall = orderListBean.getData() == null ? new ArrayList<>() : orderListBean.getData();
            }
            // ll_no shows only for an empty first page. A MORE reply hides it, even when that
            // reply is empty.
            if (flag == REFRESH && (orderListBean.getData() == null || orderListBean.getData().size() == 0)) {
                llNo.setVisibility(View.VISIBLE);
            } else {
                llNo.setVisibility(View.GONE);
            }
            // showList receives the raw reply list. On REFRESH with non-null data, this is the
            // same list object that listall now points to, so the new adapter and listall share
            // it.
            showList(orderListBean.getData());
        } else if (orderListBean.getCode() == 404) {
            // A 404 reply means the session is no longer accepted, so the login screen opens.
            gotoActivity(LoginActivity.class);
        } else {
            showToast(orderListBean.getMsg());
        }
    }

    /**
     * Left empty, so detail replies are ignored by this view.
     */
    @Override
    public void onDetailSuccess(OrderDetailBean orderDetailBean) {

    }

    @Override
    public void showLoading() {
        // Both loading callbacks forward to the base fragment's toggleShowHKXLoading, with true to
        // show and false to hide.
        toggleShowHKXLoading(true);
    }

    @Override
    public void hideLoading() {
        toggleShowHKXLoading(false);
    }

    @Override
    public void onError(Throwable e) {
        // A failed request stops the spinner and says so. A next page of which no row arrived
        // gives its page number back, so reaching the end asks for it again.
        swipeRefreshLayout.setRefreshing(false);
        showToast("网络异常");
        // For example, if page 2 was requested at 20 per page and listall still holds 20 rows,
        // then 20 <= 20 and page goes back to 1.
        if (flag == MORE && listall.size() <= (page - 1) * pagenum) {
            page--;
        }
    }

    /**
     * 填充数据绑定到列表上
     *
     * @param listitems
     */
    private void showList(List<OrderListBean.DataBean> listitems) {
        // A null adapter means a new one is created on listitems and attached to the list.
        // Otherwise the rows are merged into listall and the existing adapter is told about the
        // whole list.
        if (recyclerAdapter == null) {
            //如果为空则新建一个adapter
            recyclerAdapter = new RecyclerAdapter<OrderListBean.DataBean>(getActivity(), listitems, R.layout.order_list_item) {
                @Override
                public void convert(RecycleHolder holder, final OrderListBean.DataBean data, int position) {
                    holder.setText(R.id.tv_time, data.getAdd_time());
                    holder.setText(R.id.tv_order_status, data.getPay_status());
                    // The count is the number of goods entries in the order, not the sum of their
                    // quantities.
                    holder.setText(R.id.tv_quantity_all, "共" + data.getGoods().size() + "件 应付总额：");
                    holder.setText(R.id.tv_price_all, data.getOrder_mount() + "元");
                    // pay_status picks the label of tv_2 and whether tv_1 shows. Pending orders
                    // offer payment, paid or awaiting-shipment orders offer a shipping reminder,
                    // and shipped or finished orders offer to view the order with tv_1 hidden.
                    if (data.getPay_status().equals("待支付")) {
                        holder.setText(R.id.tv_2, "立即支付");
                        holder.findView(R.id.tv_1).setVisibility(View.VISIBLE);
                    } else if (data.getPay_status().equals("已支付") || data.getPay_status().equals("待发货")) {
                        holder.setText(R.id.tv_2, "提醒发货");
                        holder.findView(R.id.tv_1).setVisibility(View.VISIBLE);
                    } else if (data.getPay_status().equals("待收货") || data.getPay_status().equals("交易结束")) {
                        holder.setText(R.id.tv_2, "查看订单");
                        holder.findView(R.id.tv_1).setVisibility(View.GONE);
                    }

                    // Each order row has its own inner list of goods, with a fresh vertical layout
                    // manager set on every bind.
                    RecyclerView rv = (RecyclerView) holder.findView(R.id.recyclerView);
                    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                    rv.setLayoutManager(layoutManager);
                    showDetailList(rv, data.getGoods(), null);
                    // The row content, the inner goods list and tv_1 all open OrderDetailActivity,
                    // passing order_sn under the key "order_no".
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
                            // Only a pending order opens the payment chooser. Paid or
                            // awaiting-shipment orders just show a toast, and the last two
                            // statuses open the detail screen.
                            if (data.getPay_status().equals("待支付")) {
                                showCommonDialog(data.getOrder_sn());
                            } else if (data.getPay_status().equals("已支付") || data.getPay_status().equals("待发货")) {
                                showToast("提醒成功");
                            } else if (data.getPay_status().equals("待收货")) {
                                startActivity(new Intent(getActivity(), OrderDetailActivity.class)
                                        .putExtra("order_no", data.getOrder_sn()));
                            } else if (data.getPay_status().equals("交易结束")) {
                                startActivity(new Intent(getActivity(), OrderDetailActivity.class)
                                        .putExtra("order_no", data.getOrder_sn()));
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
            //否则直接加载数据更新ui
            if (listall == null || listall.size() == 0) {
                // When listall is empty, it becomes the delivered list object itself instead of a
                // copy.
                listall = listitems;
            } else {
                // Appends the new page in order; for example, 20 held rows plus a page of 20 gives
                // 40.
                for (int i = 0; i < listitems.size(); i++) {
                    listall.add(listitems.get(i));
                }
            }
            // The adapter receives the whole gathered list, not just the new page.
            recyclerAdapter.onDateChange(listall);
        }
    }

    /**
     * 填充数据绑定到列表上
     *
     * @param listitems
     */
    private void showDetailList(RecyclerView mRecyclerView, List<OrderListBean.DataBean.GoodsBean> listitems, RecyclerAdapter mRecyclerAdapter) {

        // A new goods adapter is built on every bind of an order row and set on that row's inner
        // list.
        mRecyclerAdapter = new RecyclerAdapter<OrderListBean.DataBean.GoodsBean>(getActivity(), listitems, R.layout.order_list_item_list) {
            @Override
            public void convert(RecycleHolder holder, final OrderListBean.DataBean.GoodsBean data, int position) {
                holder.setText(R.id.tv_name, data.getGoods_name());
                holder.setImageNet(R.id.image_goods, data.getGoods_front_image());
                // The price is shown with a ¥ prefix and the quantity as "x" followed by the
                // count.
                holder.setText(R.id.tv_price, "¥" + data.getGoods_price());
                holder.setText(R.id.tv_quantity, "x" + data.getGoods_num());
            }

        };
        mRecyclerView.setAdapter(mRecyclerAdapter);
    }


    private void requestPermission() {
        // Asks for permissions only when at least one of the two is missing, and then requests
        // both together.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED
                ) {
            ActivityCompat.requestPermissions(getActivity(),
                    new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    PERMISSIONS_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Ignores other request codes. An empty result, or any denied permission, shows one
        // rejection toast; if all are granted, nothing happens.
        if (PERMISSIONS_REQUEST_CODE == requestCode) {
            if (grantResults.length == 0) {
                showToast(getString(R.string.permission_rejected));
            } else {
                for (int grantResult : grantResults) {
                    if (PackageManager.PERMISSION_DENIED == grantResult) {
                        showToast(getString(R.string.permission_rejected));
                        return;
                    }
                }
            }
        }
    }

    /**
     * 支付宝
     */
    public void payV2() {
        // PayTask.payV2 waits until the payment finishes, so it runs on a new thread and never on
        // the caller's thread.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(getActivity());
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i("msp", result.toString());

                // Wraps the result Map in an SDK_PAY_FLAG message so that mHandler can process it
                // on its own thread.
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
     * 获取SDK版本号
     *
     * @param v
     */
    public void showSdkVersion(View v) {
        // Reads the SDK version from a PayTask and shows it in a simple dialog.
        PayTask alipay = new PayTask(getActivity());
        String version = alipay.getVersion();
        showAlert(getActivity(), getString(R.string.alipay_sdk_version_is) + version);
    }

    /**
     * This overload passes a null dismiss listener to the three-argument version.
     */
    private static void showAlert(Context ctx, String info) {
        showAlert(ctx, info, null);
    }

    /**
     * Builds a dialog with one confirm button that only closes it, and calls onDismiss when it
     * closes.
     */
    private static void showAlert(Context ctx, String info, DialogInterface.OnDismissListener onDismiss) {
        new AlertDialog.Builder(ctx)
                .setMessage(info)
                .setPositiveButton(R.string.confirm, null)
                .setOnDismissListener(onDismiss)
                .show();
    }

    //选择支付方式对话框
    public void showCommonDialog(String order_no) {

        // The support AlertDialog uses the MyDialog style and the inflated chooser layout as its
        // whole content.
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(getActivity(), R.style.MyDialog);

        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_pay_choose, null);

        builder.setView(view);

        // The dialog is declared final so that both button listeners can dismiss it.
        final android.support.v7.app.AlertDialog dialog = builder.create();

        Button btn_no = view.findViewById(R.id.btn_no);
        Button btn_yes = view.findViewById(R.id.btn_yes);

        final RadioButton cb_alipay = view.findViewById(R.id.cb_alipay);

        final RadioButton cb_money = view.findViewById(R.id.cb_money);

        final RadioButton cb_wxpay = view.findViewById(R.id.cb_wxpay);


        btn_no.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Closes the dialog only while it is showing.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });

        btn_yes.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                // The options are checked in a fixed order: Alipay, then WeChat, then balance. If
                // none is checked, the dialog closes and no request is sent.
                if (cb_alipay.isChecked()) {
                    mPresenter.getPayInfo(PreferencesUtils.getString(getActivity(), "token"), order_no);
                } else if (cb_wxpay.isChecked()) {
                    mPresenter.getWXPayInfo(PreferencesUtils.getString(getActivity(), "token"), order_no);
                } else if (cb_money.isChecked()) {
                    mPresenter.balancepay(PreferencesUtils.getString(getActivity(), "token"), order_no);
                }
            }
        });

        dialog.show();
    }

    /**
     * 返回数列中的最大值
     *
     * @param arr：待处理的数组
     * @return 返回一个数组中最大值
     */
    private int findMax(int[] arr) {
        // Requires a non-empty array; the span count always gives at least one slot. For example,
        // {4, 9, 2} returns 9.
        int max = arr[0];
        for (int a : arr) {
            max = Math.max(max, a);
        }
        return max;
    }

    /**
     * ThreadMode.MAIN delivers events on the main thread. Messages other than "order_pay" are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//订阅消息，必须要添加这个注解，否则收不到消息,必须要在onCreate()中注册/反注册，否则收不到消息！
    public void Event(MessageEvent messageEvent) {
        // An "order_pay" event (a WeChat payment from an order list succeeded) triggers the same
        // reset as pull-to-refresh: page 1, a new adapter, and REFRESH mode.
        if (messageEvent.getMessage().equals("order_pay")) {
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
        // Removes the subscription made in onCreate, so no more events reach this fragment.
        EventBus.getDefault().unregister(this);//解除订阅
    }
}
