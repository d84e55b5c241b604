/*
 * Builds the shop's home screen: a toolbar title, an image banner, two vertical lists of sample
 * items, and a WebView showing HTML from a company-info request made through IndexPresenter.
 * initView sets up the widgets, attaches the presenter, fills the sample data and starts the
 * request. The request's result arrives through the IndexContract.View callbacks onSuccess and
 * onError. Views are bound in onCreateView and released in onDestroyView, while the data lists and
 * adapters stay on the fragment instance and outlive a destroyed view.
 */
package com.yu.nctshop.main.ui;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.youth.banner.Banner;
import com.yu.nctshop.R;
import com.yu.nctshop.base.BaseMvpFragment;
import com.yu.nctshop.base.TestData;
import com.yu.nctshop.base.adapter.RecycleHolder;
import com.yu.nctshop.base.adapter.RecyclerAdapter;
import com.yu.nctshop.main.bean.CompanyInfoBean;
import com.yu.nctshop.main.contract.IndexContract;
import com.yu.nctshop.main.presenter.IndexPresenter;
import com.yu.nctshop.util.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

public class IndexFragment extends BaseMvpFragment<IndexPresenter> implements IndexContract.View {

    @BindView(R.id.iv_back_toolbar)
    ImageView ivBackToolbar;
    @BindView(R.id.tv_title_toolbar)
    TextView tvTitleToolbar;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.appbar_layout_toolbar)
    AppBarLayout appbarLayoutToolbar;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.tv_money_num)
    TextView tvMoneyNum;
    @BindView(R.id.tv_people_num)
    TextView tvPeopleNum;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_mrfl)
    TextView tvMrfl;
    @BindView(R.id.tv_yqyj)
    TextView tvYqyj;
    @BindView(R.id.tv_hzqy)
    TextView tvHzqy;
    @BindView(R.id.tv_jyjl)
    TextView tvJyjl;
    @BindView(R.id.tv_czjl)
    TextView tvCzjl;
    @BindView(R.id.iv_hd1)
    ImageView ivHd1;
    @BindView(R.id.iv_hd2)
    ImageView ivHd2;
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.tv_join)
    TextView tvJoin;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
    @BindView(R.id.web_view)
    WebView webView;
    /**
     * Banner image URLs, filled once by initData and handed to the banner in initView.
     */
    private List<String> imageList = new ArrayList<>();
    /**
     * Sample rows for the two lists; initData puts the same three TestData objects into both, so a
     * change to one item shows in both lists.
     */
    private List<TestData> list1 = new ArrayList<>();
    private List<TestData> list2 = new ArrayList<>();
    /**
     * Built on the first showList call and kept for the fragment's lifetime, so a rebuilt view is
     * given the same adapter instances.
     */
    private RecyclerAdapter recyclerAdapter1, recyclerAdapter2;
    /**
     * Set in onCreateView; onDestroyView calls unbind on it, which nulls every bound view field.
     */
    Unbinder unbinder;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_index;
    }

    @Override
    protected void initView(View view) {
        tvTitleToolbar.setText("示例商城");
        // GONE also removes the arrow's space from the toolbar layout, not just its image.
        ivBackToolbar.setVisibility(View.GONE);

        // Attached here, ahead of the getcompanyinfo call further down.
        mPresenter = new IndexPresenter();
        mPresenter.attachView(this);

        // JavaScript is enabled so the fetched HTML can run scripts; pinch zoom is allowed while
        // the on-screen zoom buttons stay hidden.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setDisplayZoomControls(false);
        //设置webView缩放到合适大小
        webView.getSettings().setUseWideViewPort(true);
        // SINGLE_COLUMN reflows content to the screen width rather than leaving wide blocks that
        // scroll sideways.
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setLoadWithOverviewMode(true);
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to a browser app; the WebChromeClient handles the page's JavaScript dialogs and
        // progress.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient());

        // Each RecyclerView needs its own layout manager; one instance cannot be shared between
        // two lists.
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView1.setLayoutManager(manager);
        LinearLayoutManager manager1 = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView2.setLayoutManager(manager1);
        // Nested scrolling is off so these lists do not join a nested scroll with a parent; fixed
        // size is off so their size can follow the items they hold.
        recyclerView1.setNestedScrollingEnabled(false);
        recyclerView1.setHasFixedSize(false);
        recyclerView2.setNestedScrollingEnabled(false);
        recyclerView2.setHasFixedSize(false);

        // Must run before the banner is started, because setImages takes imageList as it is at
        // that moment. It fills the lists once per instance, so a view made again on the same
        // instance shows the same three images and items.
        if (imageList.isEmpty()) {
            initData();
        }

        // banner style 1: circle indicator
        banner.setImages(imageList)
                .setImageLoader(new GlideImageLoader())
                .setBannerStyle(1)
                .start();
        // Requests company info; a reply with code 0 ends up in webView through onSuccess, and a
        // failure reaches onError.
        mPresenter.getcompanyinfo();

        //测试数据
        showList1(list1);
        showList2(list2);
    }

    /**
     * Adds three banner URLs and three TestData items named "0", "1" and "2"; a second call would
     * append duplicates.
     */
    private void initData() {
        imageList.add("https://shop.example/public/static/images/banner1.png");
        imageList.add("https://shop.example/public/static/images/banner2.png");
        imageList.add("https://shop.example/public/static/images/banner3.png");

        // One TestData per i goes into both lists, so list1 and list2 share the same objects.
        for (int i = 0; i < 3; i++) {
            TestData testData = new TestData();
            testData.setName(i + "");
            list1.add(testData);
            list2.add(testData);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The base class creates the view; the @BindView fields and the @OnClick handler are then
        // bound to it, and the Unbinder is kept for onDestroyView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the base teardown; a second unbind on the same binding throws
        // IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void onError(Throwable e) {
        // Any failure shows one generic toast; the Throwable itself is not inspected.
        showToast("网络异常");
    }

    @OnClick({R.id.tv_mrfl, R.id.tv_yqyj, R.id.tv_hzqy, R.id.tv_jyjl, R.id.tv_czjl, R.id.iv_hd1, R.id.iv_hd2, R.id.tv_join})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_mrfl:
                break;
            case R.id.tv_yqyj:
                break;
            case R.id.tv_hzqy:
                break;
            case R.id.tv_jyjl:
                break;
            case R.id.tv_czjl:
                break;
            case R.id.iv_hd1:
                break;
            case R.id.iv_hd2:
                break;
            case R.id.tv_join:
                showToast("开发中，敬请期待！");
                break;
        }
    }

    @Override
    public void onSuccess(CompanyInfoBean bean) {
        // Code 0 is treated as success: the first data entry's detail is loaded as an HTML string,
        // with the charset given in the MIME type and null passed as encoding. Any other code
        // shows the reply's message as a toast.
        if (bean.getCode() == 0) {
            webView.loadData(bean.getData().get(0).getDetail(), "text/html; charset=UTF-8", null);
        } else {
            showToast(bean.getMsg());
        }
    }

    @Override
    public void showLoading() {
        // Both loading callbacks toggle the same base-class loading view, on with true and off
        // with false.
        toggleShowHKXLoading(true);
    }

    @Override
    public void hideLoading() {
        toggleShowHKXLoading(false);
    }

    /**
     * The list argument is used only when the adapter is first built; later calls reattach the
     * existing adapter, still holding its first list, to recyclerView1.
     */
    private void showList1(final List<TestData> list) {
        if (recyclerAdapter1 == null) {
            recyclerAdapter1 = new RecyclerAdapter<TestData>(getActivity(), list, R.layout.index_list_item1) {
                @Override
                public void convert(RecycleHolder holder, TestData item, int position) {
                    // Only position 1 gets a fixed product name; the other rows keep whatever the
                    // layout shows. The buy button's listener is replaced on every bind.
                    if (position == 1) {
                        holder.setText(R.id.tv_name, "玛咖大礼包");
                    }
                    holder.findView(R.id.tv_buy).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showToast("开发中，敬请期待！");
                        }
                    });
                }
            };
        }
        recyclerView1.setAdapter(recyclerAdapter1);
    }

    private void showList2(final List<TestData> list) {
        // Same pattern as showList1 with index_list_item2: built once, then reattached to
        // recyclerView2 on every call.
        if (recyclerAdapter2 == null) {
            recyclerAdapter2 = new RecyclerAdapter<TestData>(getActivity(), list, R.layout.index_list_item2) {
                @Override
                public void convert(RecycleHolder holder, TestData item, int position) {
                    // Only the second row has its description replaced.
                    if (position == 1) {
                        holder.setText(R.id.tv_desc, "最畅销");
                    }
                    holder.findView(R.id.tv_buy).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showToast("开发中，敬请期待！");
                        }
                    });
                }
            };
        }
        recyclerView2.setAdapter(recyclerAdapter2);
    }
}
