/*
 * Shows the signed-in user's team and opens a member's own team screen on tap. initView sets a
 * vertical layout manager, creates and attaches a TeamPresenter, and calls getTeam with the stored
 * token; the reply arrives in onSuccess. Code 0 fills the list through showList, 404 opens the
 * login screen, and any other code shows the server message. Each row binds an avatar and a name,
 * and a tap on the row's content view starts MyTeam1Activity with that member's username.
 */
package com.yu.nctshop.member.my_team.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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

public class MyTeamActivity extends BaseMvpActivity<TeamPresenter>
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
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The presenter is attached before the request, because getTeam sends nothing without an
        // attached view.
        mPresenter = new TeamPresenter();
        mPresenter.attachView(this);
        // The token is read from preferences under "token" and is passed on unchecked.
        mPresenter.getTeam(PreferencesUtils.getString(this, "token"));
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
     * Handles three cases: the first reply becomes listall and builds the adapter; a later reply
     * is appended to existing rows; otherwise it replaces the list. Example: a first reply of 4
     * members shows 4 rows, and a second reply of 2 shows 6.
     */
    private void showList(List<TeamBean.DataBean> datas) {
        if (recyclerAdapter == null) {
            this.listall = datas;
            recyclerAdapter = new RecyclerAdapter<TeamBean.DataBean>(MyTeamActivity.this,
                    datas, R.layout.my_team_item_layout) {
                @Override
                public void convert(RecycleHolder holder, final TeamBean.DataBean t, int position) {
                    // An empty or null avatar shows the default head image, so a recycled row does
                    // not keep a previous image.
                    if(t.getAvatar()!=null&&!t.getAvatar().equals("")) {
                        holder.setImageNet(R.id.image_head, t.getAvatar());
                    } else {
                        holder.setImageResource(R.id.image_head, R.drawable.normal_head);
                    }
                    // A null nickname falls back to the username; an empty one is shown empty.
                    holder.setText(R.id.tv_name,t.getNickname()==null?t.getUsername():t.getNickname());
                    // The listener is set again on every bind, so a recycled row opens the member
                    // it now shows; t is final so the listener can capture it.
                    holder.findView(R.id.content).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Sends the username rather than the shown name, because
                            // MyTeam1Activity reads the "username" extra and passes it to
                            // getTeam1.
                            startActivity(new Intent(MyTeamActivity.this,MyTeam1Activity.class)
                                    .putExtra("username",t.getUsername()));
                        }
                    });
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
     * Errors are told with a toast; the loader is still hidden by the presenter.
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
        // Code 0 carries the list in getData, and 404 leads to login; any other code shows the
        // server's message as a toast.
        if(teamBean.getCode()==0){
            showList(teamBean.getData());
        }else if(teamBean.getCode()==404){
            gotoActivity(LoginActivity.class);
        }else {
            showToast(teamBean.getMsg());
        }
    }

    @Override
    public void onSuccess1(TeamBean teamBean) {

    }
}
