/*
 * Shows a paged, pull-to-refresh list of points trade listings in one of two modes, chosen by the
 * "flag" intent extra. With 99 it lists the user's own listings by sending the stored token; with
 * any other value it lists open listings, sending an empty token and "1". Each onResume calls
 * onRefresh, which resets to page 1 and asks TradePresenter for data. The results arrive in
 * onGetSuccess, which passes them to showList to build or update the adapter. When scrolling stops
 * on the last row, the next page is requested with flag set to MORE, so the response is appended
 * instead of replacing the list.
 */
package com.yu.nctshop.trade.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.ImageView;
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
import com.yu.nctshop.trade.bean.IntegrationDetailBean;
import com.yu.nctshop.trade.bean.IntegrationListBean;
import com.yu.nctshop.trade.contract.TradeContract;
import com.yu.nctshop.trade.presenter.TradePresenter;
import com.yu.nctshop.util.PreferencesUtils;
import com.yu.nctshop.util.StatusBarUtil1;

import java.util.ArrayList;
import java.util.List;

public class PointBuyListActivity extends BaseMvpActivity<TradePresenter> implements TradeContract.View, SwipeRefreshLayout.OnRefreshListener {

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
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerAdapter recyclerAdapter;
    /**
     * Holds every row shown so far; after a refresh it is the list object returned in the
     * response, and later pages are added into that same list.
     */
    private List<IntegrationListBean.DataBean> listall = new ArrayList<>();
    /**
     * Copy of the "flag" extra; 99 selects own-listings mode for the request arguments, the row
     * status text and the screen a row click opens.
     */
    private int flag1 = 0;

    private int page = 1;
    private int pagenum = 20;
    /**
     * Tells onGetSuccess whether a response replaces the list (REFRESH) or extends it (MORE); it
     * is set just before each request.
     */
    private int flag = REFRESH;
    public static final int REFRESH = 100;
    public static final int MORE = 101;
    public boolean isMore = true;

    @Override
    public void initView() {
        // A missing extra gives 0, which means the buy mode.
        flag1 = getIntent().getIntExtra("flag", 0);
        if (flag1 == 99) {
            tvTitleToolbar.setText("我的发布");
        }else {
            tvTitleToolbar.setText("买入");
        }

        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        // Attaching this view lets the presenter deliver loading state and results to the
        // callbacks below.
        mPresenter = new TradePresenter();
        mPresenter.attachView(this);

        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
        swipeRefreshLayout.setOnRefreshListener(this);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Checked only when scrolling comes to rest, so one settle on the last row sends
                // at most one page request.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int lastVisibleItem = -1;
                    //通过LayoutManager找到当前显示的最后的item的position
                    //主要是区分girdView和listView
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (layoutManager instanceof GridLayoutManager) {
                        lastVisibleItem = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
                    } else if (layoutManager instanceof LinearLayoutManager) {
                        lastVisibleItem = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                    } else if (layoutManager instanceof StaggeredGridLayoutManager) {

                        //因为StaggeredGridLayoutManager的特殊性可能导致最后显示的item存在多个，所以这里取到的是一个数组
                        //得到这个数组后再取到数组中position值最大的那个就是最后显示的position值了
                        int[] lastPositions = new int[((StaggeredGridLayoutManager) layoutManager).getSpanCount()];
                        ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(lastPositions);
                        lastVisibleItem = findMax(lastPositions);
                    }
                    //判断lastItem是不是最后一个item
                    if (lastVisibleItem == recyclerView.getLayoutManager().getItemCount() - 1) {
                        // A short page means there is nothing more to load: with pagenum 20 on
                        // page 1, 13 rows gives 13 < 20 and stops here, while 20 rows goes on to
                        // request page 2.
                        if (listall.size() < page * pagenum) {
                            return;
                        }
                        // Both request branches reuse the mode-specific arguments from onRefresh,
                        // changing only the page number.
                        page++;
                        flag = MORE;
                        if (flag1 == 99) {
                            mPresenter.getIntegralTrade(PreferencesUtils.getString(PointBuyListActivity.this, "token")
                                    , "", page, pagenum);
                        }else {
                            mPresenter.getIntegralTrade("", "1", page, pagenum);
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 every time the screen comes back to the foreground, for example
        // after returning from a detail screen.
        onRefresh();
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorAccent), 0);
        StatusBarUtil1.setStatusBarMode(this, false, R.color.colorAccent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_back_toolbar})
    public void onViewClicked() {
        finish();
    }

    /**
     * With no adapter, builds one over the given list, which onGetSuccess has just made listall
     * unless the reply had none; with an adapter already present, appends the rows of a given list
     * to listall and hands the whole list to onDateChange.
     */
    private void showList(List<IntegrationListBean.DataBean> list) {
        if (recyclerAdapter == null) {
            recyclerAdapter = new RecyclerAdapter<IntegrationListBean.DataBean>(PointBuyListActivity.this, list, R.layout.trade_item_layout) {
                @Override
                public void convert(RecycleHolder holder, IntegrationListBean.DataBean data, int position) {
                    holder.setText(R.id.tv_name, data.getUsername());
                    holder.setText(R.id.tv_price, "¥" + data.getPrices());
                    holder.setText(R.id.tv_desc, "拟出让" + data.getIntegration() + "积分");
                    // Own listings open PointTranActivity and others open PointBuyDetailActivity;
                    // both get the row's integration_no as "order_no".
                    holder.findView(R.id.content).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (flag1 == 99){
                                startActivity(new Intent(PointBuyListActivity.this, PointTranActivity.class)
                                        .putExtra("order_no", data.getIntegration_no()));
                            }else {
                                startActivity(new Intent(PointBuyListActivity.this, PointBuyDetailActivity.class)
                                        .putExtra("order_no", data.getIntegration_no()));
                            }
                        }
                    });
                    // State 1 shows 出售中 on own listings and 疯抢中 on the market; anything else shows 已结束.
                    if (data.getState() == 1){
                        holder.setText(R.id.tv_status, flag1 == 99 ? "出售中" : "疯抢中");
                    }else {
                        holder.setText(R.id.tv_status, "已结束");
                    }
                }
            };
            recyclerView.setAdapter(recyclerAdapter);
        }else if (list != null) {
            // When nothing is held yet, the incoming list itself becomes listall instead of being
            // copied; a reply without a list changes nothing.
            if (listall == null || listall.size() == 0) {
                listall = list;
            } else {
                for (int i = 0; i < list.size(); i++) {
                    listall.add(list.get(i));
                }
            }
            recyclerAdapter.onDateChange(listall);
        }
    }

    @Override
    public void onAddSuccess(BaseBean bean) {

    }

    @Override
    public void onGetSuccess(IntegrationListBean bean) {
        // The refresh spinner is stopped for every response code, including errors, and a next
        // page that was refused is asked for again on the next scroll to the end.
        swipeRefreshLayout.setRefreshing(false);
        if (bean.getCode() != 0 && flag == MORE) {
            page--;
        }
        if (bean.getCode() == 0) {
            // On a refresh the adapter is dropped so showList builds a new one bound to the fresh
            // response list (a new empty list if the reply has none).
            if (flag == REFRESH) {
                isMore = false;
                listall.clear();
                recyclerAdapter = null;
                listall = bean.getData() != null ? bean.getData() : new ArrayList<IntegrationListBean.DataBean>();
            }
            showList(bean.getData());
        }else if (bean.getCode() == 404){
            gotoActivity(LoginActivity.class);
        }else {
            showToast(bean.getMsg());
        }
    }

    @Override
    public void onGetDetailSuccess(IntegrationDetailBean bean) {

    }

    @Override
    public void onOutSuccess(BaseBean bean) {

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
        // The refresh indicator is cleared, the user is told, and a failed next page is asked for
        // again on the next scroll to the end; the list keeps whatever it already showed.
        swipeRefreshLayout.setRefreshing(false);
        showToast("网络异常");
        if (flag == MORE) {
            page--;
        }
    }

    @Override
    protected boolean toggleCustomFonts() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_point_buy_list;
    }

    @Override
    public void onRefresh() {
        // The adapter, list, page and flag are all reset before the request so that onGetSuccess
        // treats the response as a full replacement; the list still shown is told it was emptied.
        swipeRefreshLayout.setRefreshing(true);
        recyclerAdapter = null;
        listall.clear();
        if (recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
        page = 1;
        flag = REFRESH;
        if (flag1 == 99) {
            mPresenter.getIntegralTrade(PreferencesUtils.getString(PointBuyListActivity.this, "token")
                    , "", page, pagenum);
        }else {
            mPresenter.getIntegralTrade("", "1", page, pagenum);
        }
    }

    /**
     * Returns the largest of the per-span last positions; for example, {7, 9} gives 9.
     */
    private int findMax(int[] lastPositions) {
        int max = lastPositions[0];
        for (int value : lastPositions) {
            if (value > max) {
                max = value;
            }
        }
        return max;
    }
}
