/*
 * Shows a reward-record list for the logged-in member. initView reads the "flag" extra and
 * attaches a PointListPresenter. onResume then picks the title and balance type from flag and
 * requests records using the stored token. onSuccess builds a fresh KaituoAdapter with a header
 * showing the total amount. A response code of 404 sends the user to LoginActivity, and any other
 * non-zero code shows the server's message. money_all and listall hold the latest response so that
 * addHeaderView can read it.
 */
package com.yu.nctshop.member.kaituo.ui;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.yu.nctshop.R;
import com.yu.nctshop.base.BaseMvpActivity;
import com.yu.nctshop.login.ui.LoginActivity;
import com.yu.nctshop.member.kaituo.adapter.KaituoAdapter;
import com.yu.nctshop.member.my_points.bean.MoneyBalanceBean;
import com.yu.nctshop.member.my_points.contract.PointListContract;
import com.yu.nctshop.member.my_points.presenter.PointListPresenter;
import com.yu.nctshop.util.PreferencesUtils;
import com.yu.nctshop.util.StatusBarUtil1;

import java.util.ArrayList;
import java.util.List;

/**
 * 开拓奖励记录
 */
public class KaituoListActivity extends BaseMvpActivity<PointListPresenter> implements PointListContract.View {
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

    private KaituoAdapter recyclerAdapter;

    private List<MoneyBalanceBean.DataBean> listall = new ArrayList<>();
    private String money_all = "";
    private int flag = 0;//1分享奖励，其余为开拓奖励

    @Override
    public int getLayoutId() {
        return R.layout.activity_kaituo_list;
    }

    @Override
    public void initView() {
        // A missing extra yields 0, so the screen falls back to expansion rewards.
        flag = getIntent().getIntExtra("flag", 0);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // onResume calls mPresenter directly, so the presenter must be created and attached before
        // the first resume.
        mPresenter = new PointListPresenter();
        mPresenter.attachView(this);
    }

    @Override
    protected void onResume() {
        // Requesting here rather than once at creation reloads the list every time the screen
        // returns to the foreground, for example after coming back from LoginActivity.
        super.onResume();
        if (flag == 1) {
            tvTitleToolbar.setText("分享奖励");
            mPresenter.getMoneyBalance(PreferencesUtils.getString(this, "token"), 2, 1, 100);
        } else {
            tvTitleToolbar.setText("钻石会员开拓奖励");
            mPresenter.getMoneyBalance(PreferencesUtils.getString(this, "token"), 3, 1, 100);
        }

    }

    private void addHeaderView() {
        // Inflating against the RecyclerView's parent with attachToRoot false gives the header
        // proper layout params without adding it to that parent. The adapter then holds it.
        View headerView = getLayoutInflater().inflate(R.layout.kaituo_header_layout, (ViewGroup) recyclerView.getParent(), false);
        TextView tvMoeny = headerView.findViewById(R.id.tv_money);
        // A null or empty total shows "0" instead of a blank header.
        if (money_all != null && !money_all.equals("")) {
            tvMoeny.setText(money_all);
        } else {
            tvMoeny.setText("0");
        }
        recyclerAdapter.addHeaderView(headerView);
    }

    @Override
    protected void setStatusBar() {
        //状态栏颜色的设置（第一个参数为上下文，第二个为颜色，第三个为透明度）
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil1.setStatusBarMode(this, true, R.color.white);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    protected boolean toggleCustomFonts() {
        return false;
    }

    @OnClick(R.id.iv_back_toolbar)
    public void onViewClicked() {
        finish();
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
    public void onError(Throwable throwable) {
        showToast("网络异常");
    }

    @Override
    public void onSuccess(MoneyBalanceBean moneyBalanceBean) {
        if (moneyBalanceBean.getCode() == 0) {
            money_all = moneyBalanceBean.getCount_data();
            listall = moneyBalanceBean.getData();
            // Each successful response replaces the adapter, so the header is added once per
            // adapter and repeated resumes never stack headers. addHeaderView runs before
            // setAdapter because it reads recyclerAdapter.
            recyclerAdapter = new KaituoAdapter(this, listall, flag);
            addHeaderView();
            recyclerView.setAdapter(recyclerAdapter);
        } else if (moneyBalanceBean.getCode() == 404) {
            gotoActivity(LoginActivity.class);
        } else {
            showToast(moneyBalanceBean.getMsg());
        }
    }
}
