/*
 * Shows a pull-to-refresh list of balance records, each with an amount, a time and a type label,
 * plus a total. It loads more pages when the list is scrolled to the end. A pull and the first
 * showing both run onRefresh, which resets paging to page 1; reaching the last row asks the
 * presenter for the next page. The presenter answers through onSuccess or onError, and flag tells
 * those callbacks whether the rows replace the list or are appended to it. The scroll listener,
 * the refresh and both callbacks all share listall, page and flag.
 */
package com.yu.nctshop.member.my_points.ui;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.yu.nctshop.R;
import com.yu.nctshop.base.BaseMvpActivity;
import com.yu.nctshop.base.adapter.RecycleHolder;
import com.yu.nctshop.base.adapter.RecyclerAdapter;
import com.yu.nctshop.login.ui.LoginActivity;
import com.yu.nctshop.member.my_points.bean.MoneyBalanceBean;
import com.yu.nctshop.member.my_points.contract.PointListContract;
import com.yu.nctshop.member.my_points.presenter.PointListPresenter;
import com.yu.nctshop.util.PreferencesUtils;
import com.yu.nctshop.util.StatusBarUtil1;

import java.util.ArrayList;
import java.util.List;

public class MyPointActivity extends BaseMvpActivity<PointListPresenter> implements PointListContract.View, SwipeRefreshLayout.OnRefreshListener {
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
    @BindView(R.id.tv_point)
    TextView tvPoint;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerAdapter recyclerAdapter;
    /**
     * Holds every row shown. After a refresh it is the same list object the adapter was built
     * with, so rows appended here are what the adapter sees.
     */
    private List<MoneyBalanceBean.DataBean> listall = new ArrayList<>();

    /**
     * page is 1-based and counts the pages already requested; pagenum rows are requested per page.
     */
    private int page = 1;
    private int pagenum = 10;
    /**
     * Holds REFRESH or MORE, set just before each request so the callbacks know which kind of
     * request they are answering.
     */
    private int flag = REFRESH;
    public static final int MORE = 0X65;
    public static final int REFRESH = 0X64;
    public boolean isMore = true;

    @Override
    public void initView() {

        tvTitleToolbar.setText("我的积分");

        mPresenter = new PointListPresenter();
        mPresenter.attachView(this);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);

        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
        swipeRefreshLayout.setOnRefreshListener(this);
        //滑动到底部自动加载数据
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // The end of the list is checked only when scrolling has stopped, so a request is
                // sent once per stop, not on every scroll step.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    //最后一个可见条目的位置
                    int lastItem = -1;
                    // GridLayoutManager is tested before LinearLayoutManager because it extends
                    // it. The staggered case takes the largest of the per-span last positions.
                    if (layoutManager instanceof GridLayoutManager) {
                        lastItem = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
                    } else if (layoutManager instanceof LinearLayoutManager) {
                        lastItem = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                    } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                        StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
                        int[] lastPositions = new int[staggeredGridLayoutManager.getSpanCount()];
                        staggeredGridLayoutManager.findLastVisibleItemPositions(lastPositions);
                        lastItem = findMax(lastPositions);
                    }

                    // With an empty list the linear manager reports -1, and itemCount - 1 is also
                    // -1, so this matches. The size test below then fails (0 >= 10 is false) and
                    // nothing is sent.
                    if (lastItem == recyclerView.getLayoutManager().getItemCount() - 1) {
                        // A full last page means there may be more. With 10 rows after page 1, 10
                        // >= 1*10, so page 2 is requested; with 7 rows, 7 < 10 and loading stops.
                        // A short page therefore ends paging until the next refresh.
                        if (listall.size() >= page * pagenum) {
                            page++;
                            flag = MORE;
                            mPresenter.getMoneyBalance(PreferencesUtils.getString(MyPointActivity.this, "token"), 4, page, pagenum);
                        }
                    }
                }
            }
        });

        onRefresh();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorAccent), 0);
        StatusBarUtil1.setStatusBarMode(this, false, R.color.colorAccent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the back-button click to this activity's views.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_back_toolbar})
    public void onViewClicked() {
        finish();
    }

    private void showList(List<MoneyBalanceBean.DataBean> allrows) {
        // With no adapter, as after a refresh, a new one is built on allrows. Otherwise allrows is
        // appended to listall and the adapter is given the grown list.
        if (recyclerAdapter == null) {
            recyclerAdapter = new RecyclerAdapter<MoneyBalanceBean.DataBean>(this, allrows, R.layout.my_score_item) {

                @Override
                public void convert(RecycleHolder holder, MoneyBalanceBean.DataBean bean, int position) {
                    holder.setText(R.id.tv_money, bean.getMoney());
                    holder.setText(R.id.tv_time, bean.getC_time());
                    // o_type picks the label for tv_name; values other than 1 to 8 set no label.
                    if (bean.getO_type() == 1) {
                        holder.setText(R.id.tv_name, "金额充值");
                    } else if (bean.getO_type() == 2) {
                        holder.setText(R.id.tv_name, "直推返利");
                    } else if (bean.getO_type() == 3) {
                        holder.setText(R.id.tv_name, "间推返利");
                    } else if (bean.getO_type() == 4) {
                        holder.setText(R.id.tv_name, "直推积分");
                    } else if (bean.getO_type() == 5) {
                        holder.setText(R.id.tv_name, "间推积分");
                    } else if (bean.getO_type() == 6) {
                        holder.setText(R.id.tv_name, "见点积分");
                    } else if (bean.getO_type() == 7) {
                        holder.setText(R.id.tv_name, "积分卖出");
                    } else if (bean.getO_type() == 8) {
                        holder.setText(R.id.tv_name, "积分买入");
                    }
                }
            };
            recyclerView.setAdapter(recyclerAdapter);
        } else {

            // An empty listall is replaced by allrows instead of being appended to.
            if (listall == null || listall.size() == 0) {
                listall = allrows;
            } else {
                for (int i = 0; i < allrows.size(); i++) {
                    listall.add(allrows.get(i));
                }
            }
            recyclerAdapter.onDateChange(listall);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_point;
    }

    @Override
    protected boolean toggleCustomFonts() {
        return false;
    }

    @Override
    public void onSuccess(MoneyBalanceBean bean) {
        // The refresh spinner is stopped before the code check, so every response ends the
        // refresh, whatever its code, and a next page that was refused is asked for again on the
        // next scroll to the end.
        swipeRefreshLayout.setRefreshing(false);
        if (bean.getCode() != 0 && flag == MORE) {
            page--;
        }

        if (bean.getCode() == 0) {
            // A refresh drops the old adapter and makes listall the response's own list. showList
            // then builds a fresh adapter on that same list, so later pages appended to listall
            // appear in it.
            if (flag == REFRESH) {
                isMore = false;
                listall.clear();
                recyclerAdapter = null;
                listall = bean.getData();
            }
            showList(bean.getData());
            // tvPoint shows count_data from each successful response, both on a refresh and on
            // later pages.
            tvPoint.setText(bean.getCount_data());

        } else if (bean.getCode() == 404) {
            // Code 404 sends the user to the login screen instead of showing a message.
            gotoActivity(LoginActivity.class);
        } else {
            showToast(bean.getMsg());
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
    public void onError(Throwable e) {
        // A failed next page is asked for again on the next scroll to the end.
        swipeRefreshLayout.setRefreshing(false);
        if (flag == MORE) {
            page--;
        }
        showToast("网络异常");
    }

    /**
     * Expects at least one entry, since it starts from lastPositions[0]; the staggered manager's
     * span count sets the array length.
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
    public void onRefresh() {
        // Resets paging to page 1 and drops the adapter and rows before the request, so the
        // response rebuilds the list from scratch.
        swipeRefreshLayout.setRefreshing(true);
        recyclerAdapter = null;
        listall.clear();
        page = 1;
        flag = REFRESH;
        mPresenter.getMoneyBalance(PreferencesUtils.getString(this, "token"), 4, page, pagenum);
    }
}
