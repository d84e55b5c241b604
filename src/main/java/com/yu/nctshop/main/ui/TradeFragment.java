/*
 * Shows a list of points-trade entries fetched page by page through TradePresenter, under a header
 * holding an image banner and shortcuts to the buy, sell, points, recharge, guide and trade-record
 * screens. initView attaches the presenter and starts a first refresh. After that, pull-to-refresh
 * and a scroll to the last row each send a request. The flag field records which kind of request
 * was sent, so that onGetSuccess knows whether to rebuild the adapter or append to it, and onError
 * knows whether to roll back the page number. page, flag, isMore and loading are shared between
 * the scroll listener and the presenter callbacks.
 */
package com.yu.nctshop.main.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.yu.nctshop.R;
import com.yu.nctshop.base.BaseMvpFragment;
import com.yu.nctshop.base.adapter.BaseBean;
import com.yu.nctshop.login.ui.LoginActivity;
import com.yu.nctshop.main.adapter.TradeAdapter;
import com.yu.nctshop.member.my_points.ui.MyPointActivity;
import com.yu.nctshop.member.recharge.ui.RechargeActivity;
import com.yu.nctshop.trade.bean.IntegrationDetailBean;
import com.yu.nctshop.trade.bean.IntegrationListBean;
import com.yu.nctshop.trade.contract.TradeContract;
import com.yu.nctshop.trade.presenter.TradePresenter;
import com.yu.nctshop.trade.ui.GuideActivity;
import com.yu.nctshop.trade.ui.PointBuyListActivity;
import com.yu.nctshop.trade.ui.PointSellActivity;
import com.yu.nctshop.util.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

public class TradeFragment extends BaseMvpFragment<TradePresenter> implements TradeContract.View, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    private List<String> imageList = new ArrayList<>();
    private Banner banner;
    private TradeAdapter recyclerAdapter;
    Unbinder unbinder;
    private List<IntegrationListBean.DataBean> listall = new ArrayList<>();
    private int page = 1;
    /**
     * Page size sent with every request; a reply with exactly this many rows is taken to mean more
     * pages may follow.
     */
    private int pagenum = 20;
    /**
     * Set to REFRESH or MORE just before each request and read when the reply or error arrives;
     * only these two values are used.
     */
    private int flag = REFRESH;
    public static final int REFRESH = 100;
    public static final int MORE = 101;
    /**
     * Cleared when a successful reply is shorter than pagenum, which stops the scroll listener
     * from asking for further pages until a full page comes back.
     */
    public boolean isMore = true;
    /**
     * True from showLoading to hideLoading, so no next page is asked for while a request is out.
     */
    private boolean loading;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_trade;
    }

    @Override
    protected void initView(View view) {
        mPresenter = new TradePresenter();
        mPresenter.attachView(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // The banner addresses must be in imageList before a reply builds the header, since
        // addHeaderView hands that list to the banner.
        initData();
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
        swipeRefreshLayout.setOnRefreshListener(this);
        // Shows the spinner and sends the page-1 request straight away, so the list fills without
        // a pull gesture.
        onRefresh();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Only a scroll that has come to rest is checked, so a fling past the end sends
                // one request rather than one per scroll frame.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    return;
                }

                int lastVisibleItemPosition = -1;
                RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                // GridLayoutManager is tested before LinearLayoutManager because it extends it; a
                // staggered grid gives one last position per span, and the largest of them is
                // taken.
                if (manager instanceof GridLayoutManager) {
                    lastVisibleItemPosition = ((GridLayoutManager) manager).findLastVisibleItemPosition();
                } else if (manager instanceof LinearLayoutManager) {
                    lastVisibleItemPosition = ((LinearLayoutManager) manager).findLastVisibleItemPosition();
                } else if (manager instanceof StaggeredGridLayoutManager) {
                    int[] into = new int[((StaggeredGridLayoutManager) manager).getSpanCount()];
                    ((StaggeredGridLayoutManager) manager).findLastVisibleItemPositions(into);
                    lastVisibleItemPosition = findMax(into);
                }
                // Fires only when the very last item is visible, e.g. with 21 items the last
                // visible position must be 20.
                if (lastVisibleItemPosition == recyclerView.getLayoutManager().getItemCount() - 1) {
                    if (isMore && !loading) {
                        // The page number rises before the reply comes back, and falls back if
                        // the request fails.
                        page = page + 1;
                        flag = MORE;
                        mPresenter.getIntegralTrade("", "1", page, pagenum);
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

        // Binds the @BindView fields to the view the base class inflated, so recyclerView and
        // swipeRefreshLayout are set before they are used; unbinder keeps the handle for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    private void addHeaderView() {
        // Inflating against the list's parent gives the header proper layout parameters without
        // attaching it there; the adapter takes it in at the end of this method.
        View view2 = getActivity().getLayoutInflater().inflate(R.layout.trade_header_layout, (ViewGroup) recyclerView.getParent(), false);
        banner = view2.findViewById(R.id.banner);
        ImageView imageBuy = view2.findViewById(R.id.image_buy);
        ImageView imageSell = view2.findViewById(R.id.image_sell);
        TextView textView = view2.findViewById(R.id.tv_jfcx);
        TextView textView1 = view2.findViewById(R.id.tv_cz);
        TextView tvJyjl = view2.findViewById(R.id.tv_jyjl);
        TextView tvXszy = view2.findViewById(R.id.tv_xszy);
        tvXszy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                gotoActivity(GuideActivity.class);
            }
        });
        tvJyjl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the same list screen as the buy button, but with the extra "flag" set to
                // 99.
                startActivity(new Intent(getActivity(), PointBuyListActivity.class).putExtra("flag", 99));
            }
        });
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoActivity(MyPointActivity.class);
            }
        });
        textView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoActivity(RechargeActivity.class);
            }
        });

        //设置图片集合
        banner.setImages(imageList)
                //设置图片加载器
                .setImageLoader(new GlideImageLoader())
                //设置banner样式
                .setBannerStyle(1)
                .start();
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                //viewpager的点击事件

            }
        });
        imageBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoActivity(PointBuyListActivity.class);
            }
        });
        imageSell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoActivity(PointSellActivity.class);
            }
        });
        // Runs once for each new adapter, so every refresh builds a fresh header and banner.
        recyclerAdapter.addHeaderView(view2);
    }

    private void initData() {
        imageList.add("https://shop.example/public/static/images/banner1.png");
        imageList.add("https://shop.example/public/static/images/banner2.png");
        imageList.add("https://shop.example/public/static/images/banner3.png");
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView; the bound fields must not be used after this.
        unbinder.unbind();
    }

    @Override
    public void onAddSuccess(BaseBean listBean) {

    }

    @Override
    public void onGetSuccess(IntegrationListBean listBean) {
        // Any reply, good or bad, ends the pull-to-refresh spinner.
        swipeRefreshLayout.setRefreshing(false);
        // A refused next page is asked for again on the next scroll to the end.
        if (listBean.getCode() != 0 && flag == MORE) {
            page--;
        }
        if (listBean.getCode() == 0) {
            // Example: with pagenum 20, a reply of 20 rows keeps isMore true, while 13 rows or no
            // data clears it.
            if (listBean.getData() == null || listBean.getData().size() != pagenum) {
                isMore = false;
            } else {
                isMore = true;
            }


            // A refresh drops the old rows and the adapter, so the branch below builds a new
            // adapter with its own header.
            if (flag == REFRESH) {
                listall.clear();
                recyclerAdapter = null;
            }


            if (recyclerAdapter == null) {
                // listall now refers to the reply's own list (a new one if the reply has none), so
                // later pages are added to that same list, which the adapter also holds.
                listall = listBean.getData() != null ? listBean.getData() : new ArrayList<IntegrationListBean.DataBean>();
                recyclerAdapter = new TradeAdapter(getActivity(), listall);
                addHeaderView();
                recyclerView.setAdapter(recyclerAdapter);
            } else if (listBean.getData() != null) {
                // If the held list is null or empty, the reply's list takes its place instead of
                // being appended to.
                if (listall == null || listall.size() == 0) {
                    listall = listBean.getData();
                } else {
                    for (int i = 0; i < listBean.getData().size(); i++) {
                        listall.add(listBean.getData().get(i));
                    }
                }
                // Redraws the whole list after rows are appended.
                recyclerAdapter.notifyDataSetChanged();
            }

        } else if (listBean.getCode() == 404) {
            gotoActivity(LoginActivity.class);
        } else {
            showToast(listBean.getMsg());
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // The spinner is stopped, the user is told, and a page number already raised by scrolling
        // is rolled back so that page is asked for again.
        swipeRefreshLayout.setRefreshing(false);
        showToast("网络异常");
        if (flag == MORE) {
            page--;
        }
    }

    @Override
    public void onRefresh() {
        swipeRefreshLayout.setRefreshing(true);
        page = 1;
        // This is cleared here as well as in onGetSuccess, so the old rows are gone even if the
        // request fails; the adapter still showing them is told.
        listall.clear();
        if (recyclerAdapter != null) {
            recyclerAdapter.notifyDataSetChanged();
        }
        flag = REFRESH;
        // Nulling the adapter makes the next successful reply build a new adapter and header
        // rather than append.
        recyclerAdapter = null;
        mPresenter.getIntegralTrade("", "1", page, pagenum);

    }

    /**
     * Returns the largest entry; the array must have at least one element, e.g. {7, 9} gives 9.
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

    @Override
    public void onOutSuccess(BaseBean listBean) {

    }

    @Override
    public void onGetDetailSuccess(IntegrationDetailBean listBean) {

    }

    @Override
    public void showLoading() {
        loading = true;
        toggleShowHKXLoading(true);

    }

    @Override
    public void hideLoading() {
        loading = false;
        toggleShowHKXLoading(false);
    }
}
