/*
 * Shows one order's details. initView hides the content and reads the order number from the
 * launching intent. It then creates and attaches an OrderPresenter and asks it for the detail,
 * using the token from preferences. The presenter answers through the OrderContract.View
 * callbacks, and of the result callbacks only onDetailSuccess and onError act; onSuccess,
 * onPaySuccess, onBalancePaySuccess and onWXpaySuccess are empty. onDetailSuccess fills the goods
 * list and text views from the first data entry and reveals the content, or it opens login or
 * shows the server message. The back icon closes the screen.
 */
package com.yu.nctshop.member.order.ui;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.yu.nctshop.R;
import com.yu.nctshop.base.BaseMvpActivity;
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
import com.yu.nctshop.util.PreferencesUtils;
import com.yu.nctshop.util.StatusBarUtil1;

import java.util.List;

public class OrderDetailActivity extends BaseMvpActivity<OrderPresenter> implements OrderContract.View {


    @BindView(R.id.iv_back_toolbar)
    ImageView ivBackToolbar;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_title_toolbar)
    TextView tvTitleToolbar;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_wuliu_info)
    TextView tvWuliuInfo;

    @BindView(R.id.tv_price_all)
    TextView tvPriceAll;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_order_c_time)
    TextView tvOrderCTime;
    @BindView(R.id.tv_order_p_time)
    TextView tvOrderPTime;
    @BindView(R.id.tv_order_s_time)
    TextView tvOrderSTime;
    @BindView(R.id.content)
    NestedScrollView content;
    @BindView(R.id.appbar_layout_toolbar)
    AppBarLayout appbarLayoutToolbar;
    @BindView(R.id.ll_wuliu)
    LinearLayout llWuliu;

    /**
     * initView replaces this with the intent extra "order_no", which is null when the extra is
     * absent, and passes it as-is to the presenter.
     */
    private String order_no="";
    /**
     * A new adapter is built on each successful detail response rather than updating the old one.
     */
    private RecyclerAdapter recyclerAdapter;


    @Override
    public void initView() {
        tvTitleToolbar.setText("订单详情");
        // The content stays invisible until a code-0 response has filled the views, so empty
        // fields never show; after an error or any other code it stays hidden.
        content.setVisibility(View.INVISIBLE);
        order_no = getIntent().getStringExtra("order_no");
        // The view is attached before the request so the presenter has somewhere to deliver the
        // response.
        mPresenter=new OrderPresenter();
        mPresenter.attachView(this);
        LinearLayoutManager manager=new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(manager);
        // The stored "token" preference goes to the presenter together with the order number.
        String token = PreferencesUtils.getString(this, "token");
        mPresenter.getOrderDetail(token,order_no);
    }
    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorAccent),0);
        StatusBarUtil1.setStatusBarMode(this,false,R.color.colorAccent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected boolean toggleCustomFonts() {
        return false;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views once
        // super.onCreate has returned.
        ButterKnife.bind(this);

    }
    /**
     * Takes no view argument because the back icon is the only view wired to it.
     */
    @OnClick(R.id.iv_back_toolbar)
    public void onViewClicked() {
        finish();
    }


    @Override
    public void onSuccess(OrderListBean bean) {

    }


    @Override
    public void onPaySuccess(PayBean bean) {

    }

    @Override
    public void onBalancePaySuccess(BaseBean bean) {

    }

    @Override
    public void onWXpaySuccess(WXpayInfoBean bean) {

    }

    /**
     * A failed request shows a message; the content stays invisible.
     */
    @Override
    public void onError(Throwable e) {
        showToast("网络异常");
    }

    @Override
    public void onDetailSuccess(OrderDetailBean bean) {
        // On code 0 every displayed value comes from the first element of getData(), and the goods
        // list comes from getGoods(). Code 404 opens LoginActivity, and any other code shows
        // bean's message.
        if (bean.getCode()==0){
            showDetailList(bean.getGoods());
            tvPriceAll.setText("¥"+bean.getData().get(0).getOrder_mount());
            tvOrderNum.setText("订单编号："+bean.getData().get(0).getOrder_sn());

            tvOrderCTime.setText("创建时间："+bean.getData().get(0).getAdd_time());
            tvName.setText(bean.getData().get(0).getSigner_name());
            tvPhone.setText(bean.getData().get(0).getSinger_mobile());
            tvLocation.setText(bean.getData().get(0).getAddress());
            content.setVisibility(View.VISIBLE);
            // Pay status picks the rows. At 0 the logistics block and pay time are hidden; at 1
            // and 2 only the pay time shows; at 3 and 4 the logistics block shows as well.
            // tvOrderSTime is hidden in every branch. Any other status, for example 5, leaves all
            // three as the layout set them.
            if (bean.getData().get(0).getPay_status()==0){
                llWuliu.setVisibility(View.GONE);
                tvOrderPTime.setVisibility(View.GONE);
                tvOrderSTime.setVisibility(View.GONE);
            }else if (bean.getData().get(0).getPay_status()==1){
                llWuliu.setVisibility(View.GONE);
                tvOrderPTime.setVisibility(View.VISIBLE);
                tvOrderPTime.setText("付款时间："+bean.getData().get(0).getPay_time());

                tvOrderSTime.setVisibility(View.GONE);

            }else if (bean.getData().get(0).getPay_status()==2){
                llWuliu.setVisibility(View.GONE);
                tvOrderPTime.setVisibility(View.VISIBLE);
                tvOrderPTime.setText("付款时间："+bean.getData().get(0).getPay_time());

                tvOrderSTime.setVisibility(View.GONE);

            }else if (bean.getData().get(0).getPay_status()==3||bean.getData().get(0).getPay_status()==4){
                llWuliu.setVisibility(View.VISIBLE);
                tvOrderPTime.setVisibility(View.VISIBLE);
                tvOrderPTime.setText("付款时间："+bean.getData().get(0).getPay_time());

                tvOrderSTime.setVisibility(View.GONE);
                // Without a delivery number, tvWuliuInfo keeps whatever text the layout gave it.
                if (bean.getData().get(0).getDelivery_sn()!=null){
                    tvWuliuInfo.setText("【发货单号】"+bean.getData().get(0).getDelivery_sn());
                }

            }
        }else if (bean.getCode()==404){
            gotoActivity(LoginActivity.class);

        }else{
            showToast(bean.getMsg());
        }

    }

    /**
     * Both loading callbacks only toggle the base class's loading indicator.
     */
    @Override
    public void showLoading() {
        toggleShowHKXLoading(true);

    }

    @Override
    public void hideLoading() {
        toggleShowHKXLoading(false);

    }

    /**
     * Wraps the goods in a new adapter with the order_list_item_list row layout. convert fills
     * each row's name, network image, price prefixed "¥" and quantity prefixed "x", so a goods_num
     * of 2 shows as "x2".
     */
    private void showDetailList(List<OrderDetailBean.GoodsBean> s) {
        recyclerAdapter=new RecyclerAdapter<OrderDetailBean.GoodsBean>(this,s,R.layout.order_list_item_list) {
            @Override
            public void convert(RecycleHolder holder, OrderDetailBean.GoodsBean item, int position) {
                holder.setText(R.id.tv_name,item.getGoods_name());

                holder.setImageNet(R.id.image_goods,item.getGoods_front_image());
                holder.setText(R.id.tv_price,"¥"+item.getGoods_price());
                holder.setText(R.id.tv_quantity,"x"+item.getGoods_num());

            }
        };
        recyclerView.setAdapter(recyclerAdapter);
    }
}
