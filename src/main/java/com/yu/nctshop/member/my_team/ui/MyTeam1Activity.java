/*
 * Shows the team list for the username passed in the launching Intent's "username" extra. initView
 * reads that extra, sets a vertical layout manager, creates and attaches a TeamPresenter, and
 * calls getTeam1 with the stored token; the reply arrives in onSuccess1. Code 0 fills the list
 * through showList, 404 opens the login screen, and any other code shows the server message as a
 * toast. Each row shows a fixed label on a drawn background, the avatar or a default head, and a
 * name.
 */
package com.yu.nctshop.member.my_team.ui;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.yu.nctshop.R;
import com.yu.nctshop.base.BaseMvpActivity;
import com.yu.nctshop.base.adapter.RecycleHolder;
import com.yu.nctshop.base.adapter.RecyclerAdapter;
import com.yu.nctshop.login.ui.LoginActivity;
import com.yu.nctshop.member.my_team.bean.TeamBean;
import com.yu.nctshop.member.my_team.contract.TeamContract;
import com.yu.nctshop.member.my_team.presenter.TeamPresenter;
import com.yu.nctshop.util.PreferencesUtils;
import com.yu.nctshop.util.StatusBarUtil1;

import java.util.ArrayList;
import java.util.List;

public class MyTeam1Activity extends BaseMvpActivity<TeamPresenter>
        implements TeamContract.View {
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
    /**
     * Is null when the launching Intent has no "username" extra, and is sent to getTeam1 as it is.
     */
    private String username;
    private RecyclerAdapter recyclerAdapter;
    private List<TeamBean.DataBean> listall = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_team;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initView() {
        tvTitleToolbar.setText("我的团队");
        // Read before the request below, since getTeam1 sends it to the server.
        username = getIntent().getStringExtra("username");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The presenter is created and attached before the call, because getTeam1 returns without
        // sending anything when no view is attached.
        mPresenter = new TeamPresenter();
        mPresenter.attachView(this);
        // The token comes from preferences under the key "token".
        mPresenter.getTeam1(PreferencesUtils.getString(this, "token"),username);
    }

    @Override
    protected boolean toggleCustomFonts() {
        return false;
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil1.setStatusBarMode(this, true, R.color.white);
    }

    @OnClick(R.id.iv_back_toolbar)
    public void onViewClicked() {
        finish();
    }

    /**
     * Handles three cases like this: the first reply becomes listall itself and builds the
     * adapter; a later reply is appended when rows already exist; otherwise it replaces the list.
     * Example: a first reply of 5 members shows 5 rows, and a second reply of 3 makes 8.
     */
    private void showList(List<TeamBean.DataBean> datas) {
        if (recyclerAdapter == null) {
            this.listall = datas;
            recyclerAdapter = new RecyclerAdapter<TeamBean.DataBean>(MyTeam1Activity.this,
                    datas, R.layout.my_team_item_layout) {
                @Override
                public void convert(RecycleHolder holder, final TeamBean.DataBean t, int position) {
                    // The label background and text are set on every bind, so each row shows the
                    // same tag.
                    holder.findView(R.id.tv_type).setBackgroundResource(R.drawable.btn_bg);
                    holder.setText(R.id.tv_type,"粉丝");
                    // A null or empty avatar shows the default head image, so a recycled row does
                    // not keep an earlier picture.
                    if(t.getAvatar()!=null&&!t.getAvatar().equals("")) {
                        holder.setImageNet(R.id.image_head, t.getAvatar());
                    } else {
                        holder.setImageResource(R.id.image_head, R.drawable.normal_head);
                    }
                    // A null nickname falls back to the username; an empty nickname is shown as an
                    // empty name.
                    holder.setText(R.id.tv_name,t.getNickname()==null?t.getUsername():t.getNickname());
                }
            };
            recyclerView.setAdapter(recyclerAdapter);
        } else if (listall != null && listall.size() != 0) {
            for (int i = 0; i < datas.size(); i++) {
                listall.add(datas.get(i));
            }
            recyclerAdapter.onDateChange(listall);
        } else {
            listall = datas;
            recyclerAdapter.onDateChange(listall);
        }
    }


    /**
     * Errors are told with a toast; the presenter still hides the loader.
     */
    @Override
    public void onError(Throwable throwable) {
        showToast("网络异常");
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
    public void onSuccess(TeamBean teamBean) {

    }

    @Override
    public void onSuccess1(TeamBean teamBean) {
        // Code 0 means the list is in getData, and 404 sends the user to log in; any other code
        // shows the server's message.
        if(teamBean.getCode()==0){
            showList(teamBean.getData());
        }else if(teamBean.getCode()==404){
            gotoActivity(LoginActivity.class);
        }else {
            showToast(teamBean.getMsg());
        }
    }
}
