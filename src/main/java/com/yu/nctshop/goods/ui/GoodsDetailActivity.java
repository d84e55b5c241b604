/*
 * Shows one product's details and lets the user add it to the cart, or go to the home screen or
 * the cart. initView reads goods_id from the launching Intent, sets up the WebView, creates and
 * attaches the presenter and asks it for the detail. The presenter answers through onSuccess,
 * onAddSuccess and onGetSuccess, and drives the loading indicator through showLoading and
 * hideLoading. A successful detail fills goodsData, which the add-to-cart and buy buttons pass to
 * a GoodsChooseFragment dialog; the quantity chosen there goes back to the presenter's addCar with
 * the stored token. car_quantity drives the cart badge tvCarNum: onResume reloads it from the cart
 * list, and each successful add raises it locally.
 */
package com.yu.nctshop.goods.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.youth.banner.Banner;
import com.yu.nctshop.R;
import com.yu.nctshop.base.BaseMvpActivity;
import com.yu.nctshop.base.adapter.BaseBean;
import com.yu.nctshop.goods.bean.GoodsDetailBean;
import com.yu.nctshop.goods.contract.GoodsDetailContract;
import com.yu.nctshop.goods.presenter.GoodsDetailPresenter;
import com.yu.nctshop.login.ui.LoginActivity;
import com.yu.nctshop.main.bean.CarListBean;
import com.yu.nctshop.main.ui.CartActivity;
import com.yu.nctshop.main.ui.MainActivity;
import com.yu.nctshop.util.GlideImageLoader;
import com.yu.nctshop.util.MessageEvent;
import com.yu.nctshop.util.PreferencesUtils;
import com.yu.nctshop.util.StatusBarUtil1;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GoodsDetailActivity extends BaseMvpActivity<GoodsDetailPresenter> implements GoodsDetailContract.View {

    @BindView(R.id.iv_back_toolbar)
    ImageView ivBackToolbar;
    @BindView(R.id.tv_title_toolbar)
    TextView tvTitleToolbar;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.appbar_layout_toolbar)
    AppBarLayout appbarLayoutToolbar;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_add_car)
    TextView tvAddCar;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.content)
    ScrollView content;
    @BindView(R.id.tv_size)
    TextView tvSize;
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.tv_home)
    TextView tvHome;
    @BindView(R.id.tv_car)
    TextView tvCar;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_car_num)
    TextView tvCarNum;
    /**
     * Banner image URLs; onSuccess appends one entry per image in the detail response before
     * starting the banner with this list.
     */
    private List<String> imageList = new ArrayList<>();
    /**
     * Product id from the "goods_id" Intent extra; it is null when the extra is absent and is
     * passed unchanged to getGoodsDetail.
     */
    private String goods_id;
    /**
     * Set only when the detail response has code 0; until then the choose dialog is not opened.
     */
    private GoodsDetailBean.DataBean goodsData;
    /**
     * Last quantity confirmed in the dialog, starting at 1; it is handed back to the dialog as
     * "nums" so the next opening starts from it, and it is added to car_quantity after a
     * successful add.
     */
    private int goods_quantity = 1;
    /**
     * Total item count shown on the cart badge; for example, cart lines with nums 2 and 3 give 5,
     * and a later add of 1 makes it 6.
     */
    private int car_quantity = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void initData() {
        imageList.add("https://shop.example/public/static/images/banner1.png");
        imageList.add("https://shop.example/public/static/images/banner2.png");
        imageList.add("https://shop.example/public/static/images/banner3.png");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_detail;
    }

    @Override
    protected boolean toggleCustomFonts() {
        return false;
    }

    @Override
    public void initView() {
        tvTitleToolbar.setText("商品详情");
        // getStringExtra returns null when the extra is missing, and that null is what the detail
        // request receives.
        goods_id = getIntent().getStringExtra("goods_id");


        // JavaScript is switched on so the HTML description loaded in onSuccess can run its
        // scripts; zoom works by gesture only because the on-screen controls are hidden.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setDisplayZoomControls(false);
        // A wide viewport together with overview mode fits the page to the WebView width, and
        // SINGLE_COLUMN reflows the text into one column.
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLayoutAlgorithm(
                WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient());


        // The presenter is attached before the request so its callbacks have a view to reach;
        // onResume also needs mPresenter to be assigned here.
        mPresenter = new GoodsDetailPresenter();
        mPresenter.attachView(this);
        mPresenter.getGoodsDetail(goods_id);
    }

    @Override
    protected void setStatusBar() {
        // A status bar alpha of 0 applies colorAccent without a darkening overlay.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorAccent), 0);
        StatusBarUtil1.setStatusBarMode(this, false, R.color.colorAccent);
    }

    @Override
    public void onError(Throwable t) {

    }


    /**
     * All five clickable views share this handler and are told apart by view id; add-to-cart and
     * buy both open the same quantity dialog, so both end in an addCar request.
     */
    @OnClick({R.id.iv_back_toolbar, R.id.tv_home, R.id.tv_car, R.id.tv_add_car, R.id.tv_buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_toolbar:
                finish();
                break;
            case R.id.tv_home:
                //发送eventbus 信号  跳转到第一页面
                EventBus.getDefault().post(new MessageEvent("jump_home"));
                // The event is posted before MainActivity starts so its subscribers can switch to
                // the first page; FLAG_ACTIVITY_CLEAR_TOP finishes the activities above an
                // existing MainActivity instead of stacking a new one.
                Intent i = new Intent(GoodsDetailActivity.this, MainActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                break;
            case R.id.tv_car:
                gotoActivity(CartActivity.class);
                break;
            //添加购物车
            case R.id.tv_add_car:
                showBottomDialog();
                break;
            //立即购买
            case R.id.tv_buy:
                showBottomDialog();
                break;
        }
    }

    /**
     * 底部列表展示
     */
    public void showBottomDialog() {
        if (goodsData == null) {
            return;
        }
        FragmentManager fm = getSupportFragmentManager();
        final GoodsChooseFragment editNameDialog = new GoodsChooseFragment();
        Bundle bundle = new Bundle();
        // goodsData travels as a Serializable argument, so its type must be serializable.
        bundle.putSerializable("goodsData", goodsData);
        bundle.putInt("nums", goods_quantity);
        editNameDialog.setArguments(bundle);
        // The listener stores the confirmed quantity for the next opening, then sends the token,
        // goods_sn and shop price (turned into a string) with that quantity; the reply arrives in
        // onAddSuccess.
        editNameDialog.setOnDialogListener(new GoodsChooseFragment.OnDialogListener() {
            @Override
            public void onDialogClick(int num) {
                goods_quantity = num;
                mPresenter.addCar(PreferencesUtils.getString(GoodsDetailActivity.this, "token"), goodsData.getGoods_sn(), goodsData.getShop_price() + "", goods_quantity);
            }
        });
        try {

            // A fragment created just above is not added yet, so isVisible is false and show runs
            // on every click; any exception thrown by show is caught and logged here instead of
            // propagating.
            if (!editNameDialog.isVisible()) {
                editNameDialog.show(fm, "fragment_bottom_dialog");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取商品详情回调
     *
     * @param bean 商品信息
     */
    @Override
    public void onSuccess(GoodsDetailBean bean) {
        // Code 0 means success, 404 sends the user to login, and any other code shows the server
        // message; content is made visible only on success.
        if (bean.getCode() == 0) {
            goodsData = bean.getData();
            content.setVisibility(View.VISIBLE);
            for (GoodsDetailBean.DataBean.ImagesBean imagesBean : bean.getData().getImages()) {
                imageList.add(imagesBean.getImage());
            }
            //轮播图样式设置
            banner.setImages(imageList)
                    .setBannerStyle(2)
                    .setIndicatorGravity(7)
                    .setImageLoader(new GlideImageLoader())
                    .start();
            // The price gets a ¥ prefix, so a shop price of 59.9 shows as ¥59.9.
            tvName.setText(bean.getData().getName());
            tvDesc.setText(bean.getData().getGoods_brief());
            tvPrice.setText("¥" + bean.getData().getShop_price());
            // goods_desc is rendered as an HTML string, with UTF-8 declared in the MIME type.
            webView.loadData(bean.getData().getGoods_desc(), "text/html; charset=UTF-8", null);
        } else if (bean.getCode() == 404) {
            gotoActivity(LoginActivity.class);
        } else {
            showToast(bean.getMsg());
        }
    }

    /**
     * 添加购物车回调
     *
     * @param baseBean 添加购物车返回
     */
    @Override
    public void onAddSuccess(BaseBean baseBean) {
        // On success the badge is updated locally by adding the quantity just sent instead of
        // fetching the cart again, and an "add_car" event announces the change.
        if (baseBean.getCode() == 0) {
            showToast(this, "添加成功");
            EventBus.getDefault().post(new MessageEvent("add_car"));
            tvCarNum.setVisibility(View.VISIBLE);
            car_quantity = car_quantity + goods_quantity;
            tvCarNum.setText(car_quantity + "");
        } else if (baseBean.getCode() == 404) {
            gotoActivity(LoginActivity.class);
        } else {
            showToast(baseBean.getMsg());
        }
    }

    /**
     * 获得购物车列表回调
     *
     * @param bean 列表回调
     */
    @Override
    public void onGetSuccess(CarListBean bean) {
        // The count is rebuilt from scratch: car_quantity is reset before summing nums over every
        // cart line, so repeated resumes never double-count; a null or empty list, or any non-zero
        // code, hides the badge.
        if (bean.getCode() == 0) {
            if (bean.getData() == null || bean.getData().size() == 0) {
                car_quantity = 0;
                tvCarNum.setVisibility(View.GONE);
            } else {
                tvCarNum.setVisibility(View.VISIBLE);
                car_quantity = 0;
                for (CarListBean.DataBean dataBean : bean.getData()) {
                    car_quantity = car_quantity + dataBean.getNums();
                }
                tvCarNum.setText(car_quantity + "");
            }
        } else {
            car_quantity = 0;
            tvCarNum.setVisibility(View.GONE);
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
    protected void onResume() {
        super.onResume();
        // A null or empty token means no logged-in user, so the badge is cleared without a
        // request; otherwise the cart list is fetched on every resume, which refreshes the count
        // after returning from the cart or login screens.
        if (PreferencesUtils.getString(this, "token") == null || PreferencesUtils.getString(this, "token").equals("")) {
            car_quantity = 0;
            tvCarNum.setVisibility(View.GONE);
        } else {
            mPresenter.getCarList(PreferencesUtils.getString(this, "token"));
        }

    }
}
