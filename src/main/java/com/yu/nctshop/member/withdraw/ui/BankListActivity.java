/*
 * Shows the user's saved bank cards and returns the chosen one to the screen that opened it. Each
 * onResume drops the adapter and the list and calls WithDrawPresenter.getBankInfo again, so the
 * list is rebuilt after returning from AddBankCardActivity. The reply arrives in onGetSuccess,
 * which passes the cards to showList. Tapping a row puts its bank name, number and id into the
 * result and closes the screen. Back closes without setting a result, and the right toolbar text
 * opens AddBankCardActivity.
 */
package com.yu.nctshop.member.withdraw.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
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

public class BankListActivity extends BaseMvpActivity<WithDrawPresenter> implements WithDrawContract.View {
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
     * Created on the first showList after each onResume and reused until the next resume sets it
     * to null.
     */
    private RecyclerAdapter recyclerAdapter;
    /**
     * Starts as an empty list; the first showList replaces it with the reply's own list, which the
     * adapter then shares.
     */
    private List<BankInfoBean.DataBean> listall = new ArrayList<>();
    private int choose_pos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        tvTitleToolbar.setText("银行卡列表");
        tvRight.setText("新增");

        // Attached in initView so the presenter can deliver replies; the requests themselves start
        // from onResume.
        mPresenter = new WithDrawPresenter();
        mPresenter.attachView(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        // Rows are separated by the divider_bg1 drawable instead of the default divider.
        decoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider_bg1));
        recyclerView.addItemDecoration(decoration);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing the adapter makes the next reply build a new one, so a card added meanwhile
        // shows up without merging into old rows.
        recyclerAdapter = null;
        listall.clear();
        mPresenter.getBankInfo(PreferencesUtils.getString(this, "token"));
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorAccent), 0);
        StatusBarUtil1.setStatusBarMode(this, false, R.color.colorAccent);
    }

    @OnClick({R.id.iv_back_toolbar, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_toolbar:
                finish();
                break;
            case R.id.tv_right:
                gotoActivity(AddBankCardActivity.class);
                break;
        }
    }

    /**
     * Builds the adapter on first use and otherwise updates it. On first use the given list
     * becomes this.listall and feeds the adapter directly. Later, an empty current list is
     * replaced and a non-empty one is appended to, and then onDateChange redraws.
     */
    private void showList(final List<BankInfoBean.DataBean> listall) {
        if (recyclerAdapter == null) {
            this.listall = listall;
            recyclerAdapter = new RecyclerAdapter<BankInfoBean.DataBean>(this, listall, R.layout.bank_info_item_layout) {

                @Override
                public void convert(RecycleHolder holder, final BankInfoBean.DataBean data, final int position) {
                    holder.setText(R.id.tv_bank_name, data.getBank_info());
                    String s = data.getBank_no();
                    // Only the last four characters of the card number are shown inside the fixed
                    // text, e.g. 12345678 shows 5678.
                    holder.setText(R.id.tv_bank_num, "尾号" + s.substring(s.length() - 4, s.length()) + "储蓄卡");
                    holder.findView(R.id.content).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The result reuses the intent that started this screen, so any extras
                            // it carried go back along with bank_name, bank_num and id.
                            Intent intent = getIntent();
                            intent.putExtra("bank_name", data.getBank_info());
                            intent.putExtra("bank_num", data.getBank_no());
                            intent.putExtra("id", data.getId());
                            // The caller receives result code 1 with these extras; leaving through
                            // the back icon sets no result.
                            setResult(1, intent);
                            finish();
                        }
                    });
                }
            };

            recyclerView.setAdapter(recyclerAdapter);
        } else {
            // onGetSuccess empties the current list first, so a later reply (e.g. of a second
            // resume) replaces it here rather than being appended to it.
            if (this.listall == null || this.listall.size() == 0) {
                this.listall = listall;
            } else {
                for (int m = 0; m < listall.size(); m++) {
                    this.listall.add(listall.get(m));
                }
            }
            recyclerAdapter.onDateChange(this.listall);
        }
    }

    @Override
    public void onGetSuccess(BankInfoBean bean) {
        if (bean.getCode() == 0) {
            // Each reply is the whole list: the current one is emptied so showList replaces it,
            // and a reply without cards shows an empty list.
            listall.clear();
            showList(bean.getData() != null ? bean.getData() : new ArrayList<BankInfoBean.DataBean>());
        } else if (bean.getCode() == 404) {
            // On 404 the login screen opens and this list stays as it was; any other non-zero code
            // shows the server's message.
            gotoActivity(LoginActivity.class);
        } else {
            showToast(bean.getMsg());
        }
    }

    @Override
    public void withDrawSuccess(BaseBean bean) {

    }

    @Override
    public void getListSuccess(WithDrawListBean bean) {

    }

    /**
     * addBankInfo is never called from this screen, so its callback is empty.
     */
    @Override
    public void onSuccess(BaseBean bean) {

    }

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
    public int getLayoutId() {
        return R.layout.activity_bank_list;
    }

    @Override
    protected boolean toggleCustomFonts() {
        return false;
    }
}
