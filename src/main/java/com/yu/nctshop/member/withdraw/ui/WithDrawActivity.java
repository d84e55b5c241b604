/*
 * Lets a signed-in user request a withdrawal of a typed amount to a bank card. During setup the
 * presenter is attached and asked for the user's cards, using the saved token. onGetSuccess then
 * shows the first card, or the add-card prompt, and records the card id. Tapping the card row
 * opens BankListActivity for a result, and the card chosen there replaces the shown card and the
 * id. The confirm button sends the token, the trimmed amount and the card id through addWithDraw,
 * and withDrawSuccess closes the screen on code 0.
 */
package com.yu.nctshop.member.withdraw.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.yu.nctshop.R;
import com.yu.nctshop.base.BaseMvpActivity;
import com.yu.nctshop.base.adapter.BaseBean;
import com.yu.nctshop.login.ui.LoginActivity;
import com.yu.nctshop.member.withdraw.bean.BankInfoBean;
import com.yu.nctshop.member.withdraw.bean.WithDrawListBean;
import com.yu.nctshop.member.withdraw.contract.WithDrawContract;
import com.yu.nctshop.member.withdraw.presenter.WithDrawPresenter;
import com.yu.nctshop.util.PreferencesUtils;
import com.yu.nctshop.util.StatusBarUtil1;

public class WithDrawActivity extends BaseMvpActivity<WithDrawPresenter>
    implements WithDrawContract.View {
  @BindView(R.id.iv_back_toolbar) ImageView ivBackToolbar;
  @BindView(R.id.tv_title_toolbar) TextView tvTitleToolbar;
  @BindView(R.id.tv_right) TextView tvRight;
  @BindView(R.id.appbar_layout_toolbar) AppBarLayout appbarLayoutToolbar;
  @BindView(R.id.tv_bank_name) TextView tvBankName;
  @BindView(R.id.tv_bank_num) TextView tvBankNum;
  @BindView(R.id.rl_bank) RelativeLayout rlBank;
  @BindView(R.id.tv1) TextView tv1;
  @BindView(R.id.tv2) TextView tv2;
  @BindView(R.id.edit_price) EditText editPrice;
  @BindView(R.id.btn_confirm) Button btnConfirm;
  @BindView(R.id.tv_add_bank) TextView tvAddBank;
  /**
   * Id of the card the withdrawal goes to. 0 means no card is chosen yet, and the confirm handler
   * rejects that. It is set from the first card in onGetSuccess or from the BankListActivity
   * result.
   */
  private int id = 0;

  @Override protected boolean toggleCustomFonts() {
    return false;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);
  }

  @Override public int getLayoutId() {
    return R.layout.activity_with_draw;
  }

  @Override public void initView() {
    tvTitleToolbar.setText("申请提现");
    tvRight.setText("提现记录");
    // The presenter is attached to this view before any request is made through it.
    mPresenter = new WithDrawPresenter();
    mPresenter.attachView(this);
    mPresenter.getBankInfo(PreferencesUtils.getString(this, "token"));
  }

  @Override protected void setStatusBar() {
    StatusBarUtil.setColor(this, getResources().getColor(R.color.colorAccent), 0);
    StatusBarUtil1.setStatusBarMode(this, false, R.color.colorAccent);
  }

  @OnClick({ R.id.iv_back_toolbar, R.id.rl_bank, R.id.btn_confirm ,R.id.tv_right})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_back_toolbar:
        finish();
        break;
      case R.id.rl_bank:
        // Request code 1 is the one onActivityResult checks for.
        startActivityForResult(new Intent(this, BankListActivity.class), 1);
        break;
      case R.id.btn_confirm:
        // The checks run in order: a card must be chosen before the amount is looked at. The
        // amount is only checked for being non-blank, and it is sent as the trimmed text, e.g. "
        // 100 " goes out as "100".
        if (id == 0) {
          showToast("请选择银行卡");
          return;
        }
        if (editPrice.getText().toString().trim().isEmpty()) {
          showToast("请输入提现金额");
          return;
        }
        mPresenter.addWithDraw(PreferencesUtils.getString(this, "token"),
            editPrice.getText().toString().trim(), id);
        break;
      case R.id.tv_right:
        gotoActivity(WithDrawListActivity.class);
        break;
    }
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only request 1 with result code 1 counts as a card choice. Any other result, such as backing
    // out, keeps the current card and id.
    if (requestCode == 1 && resultCode == 1) {
      Bundle bundle = data.getExtras();
      tvAddBank.setVisibility(View.GONE);
      tvBankName.setVisibility(View.VISIBLE);
      tvBankNum.setVisibility(View.VISIBLE);
      tvBankName.setText(bundle.getString("bank_name"));
      String num = bundle.getString("bank_num");
      // Only the last four characters of the card number go between the fixed prefix and suffix,
      // e.g. a number ending in 5678 shows 5678.
      tvBankNum.setText("尾号"
          + num.substring(num.length() - 4, num.length())
          + "储蓄卡");
      // A missing id falls back to 0, so confirm would again ask for a card.
      id = bundle.getInt("id", 0);
    }
  }

  @Override public void showLoading() {
    toggleShowHKXLoading(true);
  }

  @Override public void hideLoading() {
    toggleShowHKXLoading(false);
  }

  @Override public void onSuccess(BaseBean baseBean) {

  }

  @Override public void onError(Throwable e) {

  }

  @Override public void getListSuccess(WithDrawListBean bean) {

  }

  @Override public void onGetSuccess(BankInfoBean bean) {
    // Code 0 is success, 404 sends the user to LoginActivity, and any other code shows the server
    // message.
    if (bean.getCode() == 0) {
      if (bean.getData() != null && bean.getData().size() != 0) {
        // Only the first card returned is preselected. An empty or null list shows the add-card
        // prompt instead and leaves id as it was.
        id = bean.getData().get(0).getId();
        tvAddBank.setVisibility(View.GONE);
        tvBankName.setVisibility(View.VISIBLE);
        tvBankNum.setVisibility(View.VISIBLE);
        tvBankName.setText(bean.getData().get(0).getBank_info());
        String num = bean.getData().get(0).getBank_no();
        tvBankNum.setText("尾号"
            + num.substring(num.length() - 4, num.length())
            + "储蓄卡");
      } else {
        tvAddBank.setVisibility(View.VISIBLE);
        tvBankName.setVisibility(View.GONE);
        tvBankNum.setVisibility(View.GONE);
      }
    } else if (bean.getCode() == 404) {
      gotoActivity(LoginActivity.class);
    } else {
      showToast(bean.getMsg());
    }
  }

  @Override public void withDrawSuccess(BaseBean baseBean) {
    // On code 0 the screen closes after the toast. Otherwise it stays open with the server
    // message, so the amount can be sent again.
    if (baseBean.getCode() == 0) {
      showToast("提交成功！");
      finish();
    } else {
      showToast(baseBean.getMsg());
    }
  }
}
