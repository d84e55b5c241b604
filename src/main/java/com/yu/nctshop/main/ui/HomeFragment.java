/*
 * Shows the shop's home list. onRefresh requests banner images and page 1 of goods, and the
 * replies come back through onImagesSuccess and onSuccess. onSuccess uses flag to decide between
 * rebuilding the adapter with a new banner header and appending a page, and it sets isMore from
 * the page size. The scroll listener raises page and switches flag to MORE when the last row shows
 * and isMore holds. A reply code of 404 opens the login screen, and any other non-zero code shows
 * its message.
 */
package com.yu.nctshop.main.ui;

import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.youth.banner.Banner;
import com.yu.nctshop.R;
import com.yu.nctshop.base.BaseMvpFragment;
import com.yu.nctshop.login.ui.LoginActivity;
import com.yu.nctshop.main.adapter.HomeAdapter;
import com.yu.nctshop.main.bean.HomeGoodsBean;
import com.yu.nctshop.main.bean.HomeImagesBean;
import com.yu.nctshop.main.bean.UpdateBean;
import com.yu.nctshop.main.contract.HomeContract;
import com.yu.nctshop.main.presenter.HomePresenter;
import com.yu.nctshop.util.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Mall tab: a banner header above a paged list of goods, as TradeFragment does it. A swipe
 * reloads the banner and page 1, and scrolling to the last row asks for the next page.
 */
public class HomeFragment extends BaseMvpFragment<HomePresenter> implements HomeContract.View, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Banner image URLs, refilled in place by onImagesSuccess; the banner is given this same list.
     */
    private List<String> imageList = new ArrayList<>();
    private Banner banner;
    private HomeAdapter recyclerAdapter;
    /**
     * After a refresh this is the reply's own list, the one handed to the adapter; later pages are
     * added into it before notifyDataSetChanged.
     */
    private List<HomeGoodsBean.DataBean> listall = new ArrayList<>();
    /**
     * Page number of the last request; onRefresh resets it to 1 and each load-more raises it by
     * one.
     */
    private int page = 1;
    private int pagenum = 10;
    /**
     * Tells onSuccess whether the reply is a fresh first page (REFRESH) or another page (MORE).
     */
    private int flag = REFRESH;
    public static final int REFRESH = 100;
    public static final int MORE = 101;
    /**
     * A page shorter than pagenum ends paging.
     */
    public boolean isMore = true;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView(View view) {
        mPresenter = new HomePresenter();
        mPresenter.attachView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
        swipeRefreshLayout.setOnRefreshListener(this);
        // Runs the first load. It must come after attachView and setOnRefreshListener above,
        // because it uses mPresenter and the spinner.
        onRefresh();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Only checks once scrolling has stopped, not on every drag or fling step.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    return;
                }
                int last = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                // The header counts in getItemCount, so this is the last goods row.
                if (last == recyclerView.getLayoutManager().getItemCount() - 1 && isMore) {
                    // Example: with pages of 10, if page 1 returned 10 rows then isMore is true,
                    // so reaching the end requests page 2 with flag MORE.
                    page = page + 1;
                    flag = MORE;
                    mPresenter.getHomeGoods(page, pagenum);
                }
            }
        });
    }

    /**
     * Builds the banner header for a new adapter from the images known so far; onImagesSuccess
     * restarts it when the images come later.
     */
    private void addHeaderView() {
        // Inflated with the list's parent for its layout params but not attached; the adapter
        // places it as its header.
        View header = getActivity().getLayoutInflater().inflate(R.layout.home_header_layout, (ViewGroup) recyclerView.getParent(), false);
        banner = header.findViewById(R.id.banner);
        banner.setImages(imageList)
                .setImageLoader(new GlideImageLoader())
                .setBannerStyle(1)
                .start();
        recyclerAdapter.addHeaderView(header);
    }

    @Override
    public void onRefresh() {
        // The spinner shows for a swipe and for the first load alike; onSuccess or onError hides
        // it.
        swipeRefreshLayout.setRefreshing(true);
        page = 1;
        flag = REFRESH;
        // Both requests go out together and either reply may come first; onImagesSuccess copes
        // with the banner not existing yet.
        mPresenter.getImages();
        mPresenter.getHomeGoods(page, pagenum);
    }

    @Override
    public void onSuccess(HomeGoodsBean bean) {
        swipeRefreshLayout.setRefreshing(false);
        if (bean.getCode() == 0) {
            // Example with pagenum 10: 10 rows keep isMore true, while 7 rows or null data set it
            // false, which stops the scroll listener from asking again.
            isMore = bean.getData() != null && bean.getData().size() == pagenum;
            // A null adapter also forces the rebuild, so a MORE reply that arrives before any
            // first page still creates the list and its header.
            if (flag == REFRESH || recyclerAdapter == null) {
                // A null page becomes an empty list, so the adapter and later addAll calls always
                // have a list.
                listall = bean.getData() == null ? new ArrayList<HomeGoodsBean.DataBean>() : bean.getData();
                recyclerAdapter = new HomeAdapter(getActivity(), listall);
                addHeaderView();
                recyclerView.setAdapter(recyclerAdapter);
            } else if (bean.getData() != null) {
                listall.addAll(bean.getData());
                recyclerAdapter.notifyDataSetChanged();
            }
        } else if (bean.getCode() == 404) {
            gotoActivity(LoginActivity.class);
        } else {
            showToast(bean.getMsg());
        }
    }

    @Override
    public void onImagesSuccess(HomeImagesBean bean) {
        if (bean.getCode() == 0) {
            // Cleared first, so a refresh replaces the banner's images instead of adding to them.
            imageList.clear();
            if (bean.getData() != null) {
                for (HomeImagesBean.DataBean image : bean.getData()) {
                    imageList.add(image.getImage());
                }
            }
            // banner stays null until the first goods reply builds the header; addHeaderView then
            // uses the imageList filled here.
            if (banner != null) {
                banner.setImages(imageList).start();
            }
        } else if (bean.getCode() == 404) {
            gotoActivity(LoginActivity.class);
        } else {
            showToast(bean.getMsg());
        }
    }

    @Override
    public void onUpdateSuccess(UpdateBean bean) {

    }

    @Override
    public void onError(Throwable throwable) {
        // Only hides the spinner; page and flag keep the values set for the failed request.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showLoading() {
        toggleShowHKXLoading(true);
    }

    @Override
    public void hideLoading() {
        toggleShowHKXLoading(false);
    }
}
