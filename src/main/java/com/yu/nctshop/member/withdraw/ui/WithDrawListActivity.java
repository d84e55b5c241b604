/*
 * Shows the signed-in user's withdrawal history as a vertical list. initView sets up the
 * RecyclerView with a divider, attaches a WithDrawPresenter and requests the list with the stored
 * token. getListSuccess then takes the reply: on code 0 it stores the items and passes them to
 * showList, on 404 it goes to LoginActivity, and otherwise it shows the server message. showList
 * builds a RecyclerAdapter on its first call, and its convert fills each row with the bank, time,
 * amount, masked number and status. Only the back button is wired to a click handler.
 */
package com.yu.nctshop.member.withdraw.ui;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.yu.nctshop.R;
import com.yu.nctshop.base.BaseMvpActivity;
import com.yu.nctshop.base.adapter.BaseBean;
import com.yu.nctshop.base.adapter.RecycleHolder;
import com.yu.nctshop.base.adapter.RecyclerAdapter;
import com.yu.nctshop.login.ui.LoginActivity;
import com.yu.nctshop.member.withdraw.bean.BankInfoBean;
import com.yu.nctshop.member.withdraw.bean.WithDrawListBean;
import com.yu.nctshop.member.withdraw.contract.WithDrawContract;
import com.yu.nctshop.member.withdraw.presenter.WithDrawPresenter;
import com.yu.nctshop.util.PreferencesUtils;
import com.yu.nctshop.util.StatusBarUtil1;

import java.util.ArrayList;
import java.util.List;

public class WithDrawListActivity extends BaseMvpActivity<WithDrawPresenter>
    implements WithDrawContract.View {
  @BindView(R.id.iv_back_toolbar) ImageView ivBackToolbar;
  @BindView(R.id.tv_title_toolbar) TextView tvTitleToolbar;
  @BindView(R.id.tv_right) TextView tvRight;
  @BindView(R.id.appbar_layout_toolbar) AppBarLayout appbarLayoutToolbar;
  @BindView(R.id.recyclerView) RecyclerView recyclerView;
  private RecyclerAdapter recyclerAdapter;
  /**
   * Items held for the list. Each successful reply replaces them before showList runs.
   */
  private List<WithDrawListBean.DataBean> listall = new ArrayList<>();

  @Override protected boolean toggleCustomFonts() {
    return false;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);
  }

  @Override public int getLayoutId() {
    return R.layout.activity_with_draw_list;
  }

  @Override public void initView() {
    tvTitleToolbar.setText("提现列表");
    LinearLayoutManager manager = new LinearLayoutManager(this);
    manager.setOrientation(LinearLayoutManager.VERTICAL);
    recyclerView.setLayoutManager(manager);
    final DividerItemDecoration decoration =
        new DividerItemDecoration(this, LinearLayoutManager.VERTICAL);
    // This drawable replaces the default one drawn between rows.
    decoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider_bg1));
    recyclerView.addItemDecoration(decoration);
    mPresenter = new WithDrawPresenter();
    mPresenter.attachView(this);
    mPresenter.getWithDrawList(PreferencesUtils.getString(this, "token"));
  }

  @Override public void onGetSuccess(BankInfoBean infoBean) {

  }

  @Override public void withDrawSuccess(BaseBean baseBean) {

  }

  @Override public void getListSuccess(WithDrawListBean bean) {
    if (bean.getCode() == 0) {
      listall = bean.getData();
      showList(listall);
    } else if (bean.getCode() == 404) {
      gotoActivity(LoginActivity.class);
    } else {
      showToast(bean.getMsg());
    }
  }

  @Override public void showLoading() {
  }

  @Override public void hideLoading() {
  }

  @Override public void onSuccess(BaseBean baseBean) {

  }

  @Override public void onError(Throwable e) {

  }

  @OnClick(R.id.iv_back_toolbar) public void onViewClicked() {
    finish();
  }

  @Override protected void setStatusBar() {
    StatusBarUtil.setColor(this, getResources().getColor(R.color.colorAccent), 0);
    StatusBarUtil1.setStatusBarMode(this, false, R.color.colorAccent);
  }

  private void showList(final List<WithDrawListBean.DataBean> listall) {
    // The adapter is created only once. Later calls reuse it and pass the held list to
    // onDateChange instead of setting a new adapter.
    if (recyclerAdapter == null) {
      this.listall = listall;
      recyclerAdapter = new RecyclerAdapter<WithDrawListBean.DataBean>(this, listall,
          R.layout.withdraw_detail_item_layout) {
        @Override
        public void convert(RecycleHolder holder, WithDrawListBean.DataBean dataBean, int i) {
          holder.setText(R.id.tv_title, dataBean.getWherebank());
          holder.setText(R.id.tv_time, dataBean.getCtime());
          // The amount is shown as the server gives it, after a yuan sign, e.g. 100.00 becomes
          // ¥100.00.
          holder.setText(R.id.tv_price, "¥" + dataBean.getMoney());
          String num = dataBean.getWithdrawal_no();
          // Only the last four characters of the withdrawal number go between the fixed texts,
          // e.g. a number ending in 4321 shows 4321.
          holder.setText(R.id.tv_desc,
              "尾号" + num.substring(num.length() - 4, num.length()) + "储蓄卡");
          // States 1, 2 and 3 map to applied, approved and paid. Any other state sets no status
          // text here.
          if (dataBean.getState() == 1) {
            holder.setText(R.id.tv_status, "已申请");
          } else if (dataBean.getState() == 2) {
            holder.setText(R.id.tv_status, "已审批");
          } else if (dataBean.getState() == 3) {
            holder.setText(R.id.tv_status, "已打款");
          }
        }
      };
      recyclerView.setAdapter(recyclerAdapter);
    } else {
      if (this.listall != null && this.listall.size() != 0) {
        for (int i = 0; i < listall.size(); i++) {
          this.listall.add(listall.get(i));
        }
      } else {
        this.listall = listall;
      }
      recyclerAdapter.onDateChange(this.listall);
    }
  }
}
