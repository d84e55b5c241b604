/*
 * Manages the user's delivery addresses through AddressPresenter. initView loads the list, and
 * each row offers pick, edit and delete. showForm collects six fields and sends an add or edit
 * request. onSuccess with code 0 closes the form held in formDialog and reloads the list, and
 * onDelSuccess reloads it after a delete. Every request reads the token stored under "token" at
 * the moment it is sent, and a 404 reply code opens the login screen.
 */
package com.yu.nctshop.member.address.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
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
import com.yu.nctshop.member.address.bean.AddressListBean;
import com.yu.nctshop.member.address.contract.AddressContract;
import com.yu.nctshop.member.address.presenter.AddressPresenter;
import com.yu.nctshop.util.PreferencesUtils;
import com.yu.nctshop.util.StatusBarUtil1;

/**
 * The address book: lists the addresses, adds or edits one in a form dialog and deletes one. A
 * tap on a row returns it to the caller with result code 1 (extras address, phone, name).
 */
public class AddressListActivity extends BaseMvpActivity<AddressPresenter> implements AddressContract.View {
    @BindView(R.id.tv_title_toolbar)
    TextView tvTitleToolbar;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private RecyclerAdapter<AddressListBean.DataBean> recyclerAdapter;
    /**
     * The open add/edit form; it closes once the server accepts it.
     */
    private AlertDialog formDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_address_list;
    }

    @Override
    protected boolean toggleCustomFonts() {
        return false;
    }

    @Override
    public void initView() {
        tvTitleToolbar.setText("收货地址");
        tvRight.setText("新增");
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Built with null data; rows appear only after onGetSuccess passes a list to onDateChange.
        recyclerAdapter = new RecyclerAdapter<AddressListBean.DataBean>(this, null, R.layout.address_item_layout) {
            @Override
            public void convert(RecycleHolder holder, final AddressListBean.DataBean data, int position) {
                holder.setText(R.id.tv_name, data.getReceiver());
                holder.setText(R.id.tv_phone, data.getMobile());
                // The row shows the four address parts separated by spaces; a null part appears as
                // the text null through string concatenation.
                holder.setText(R.id.tv_address, data.getProvince() + " " + data.getCity() + " " + data.getRegion() + " " + data.getDetail());
                holder.findView(R.id.content).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Joined without separators, as OrderCheckActivity joins the last address.
                        Intent intent = new Intent();
                        intent.putExtra("address", data.getProvince() + data.getCity() + data.getRegion() + data.getDetail());
                        intent.putExtra("phone", data.getMobile());
                        intent.putExtra("name", data.getReceiver());
                        setResult(1, intent);
                        finish();
                    }
                });
                holder.findView(R.id.tv_edit).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The edit form is filled from this row, and its submit sends this row's
                        // id.
                        showForm(data);
                    }
                });
                holder.findView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Asks for confirmation first. Only the positive button sends the delete,
                        // and onDelSuccess then reloads the list.
                        new AlertDialog.Builder(AddressListActivity.this)
                                .setMessage("是否删除该地址？")
                                .setNegativeButton("取消", null)
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        mPresenter.delAddress(PreferencesUtils.getString(AddressListActivity.this, "token"), data.getId());
                                    }
                                })
                                .show();
                    }
                });
            }
        };
        recyclerView.setAdapter(recyclerAdapter);
        // The presenter is attached after the adapter is set. The row listeners use mPresenter
        // only when tapped, by which time it exists.
        mPresenter = new AddressPresenter();
        mPresenter.attachView(this);
        // First load; the rows appear when onGetSuccess receives the reply.
        mPresenter.getAddress(PreferencesUtils.getString(this, "token"));
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorAccent), 0);
        StatusBarUtil1.setStatusBarMode(this, false, R.color.colorAccent);
    }

    @OnClick({R.id.iv_back_toolbar, R.id.tv_right})
    public void onViewClicked(View view) {
        // Back closes the screen without setting a result; the right toolbar label opens an empty
        // add form.
        switch (view.getId()) {
            case R.id.iv_back_toolbar:
                finish();
                break;
            case R.id.tv_right:
                showForm(null);
                break;
        }
    }

    /**
     * The add form, or with data the edit form filled from it. Every field is required.
     */
    private void showForm(final AddressListBean.DataBean data) {
        View v = LayoutInflater.from(this).inflate(R.layout.dialog_address, null);
        // This order holds for the rest of showForm: values, s and the presenter arguments all run
        // receiver, phone, province, city, region, detail.
        final EditText[] edits = {v.findViewById(R.id.edit_receiver), v.findViewById(R.id.edit_phone), v.findViewById(R.id.edit_province),
                v.findViewById(R.id.edit_city), v.findViewById(R.id.edit_region), v.findViewById(R.id.edit_detail)};
        // Without data the form starts empty, for a new address.
        if (data != null) {
            String[] values = {data.getReceiver(), data.getMobile(), data.getProvince(), data.getCity(), data.getRegion(), data.getDetail()};
            for (int i = 0; i < edits.length; i++) {
                edits[i].setText(values[i]);
            }
        }
        // Each call replaces formDialog, so the reply handler dismisses the most recent form.
        formDialog = new AlertDialog.Builder(this, R.style.MyDialog).setView(v).create();
        v.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                formDialog.dismiss();
            }
        });
        v.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Fields are trimmed and checked in order, and the first empty one stops the
                // submit and is named by its hint. Example: if the receiver is filled in and the
                // phone holds only spaces, the phone trims to empty, so the toast asks for the
                // phone field's hint and nothing is sent.
                String[] s = new String[edits.length];
                for (int i = 0; i < edits.length; i++) {
                    s[i] = edits[i].getText().toString().trim();
                    if (s[i].isEmpty()) {
                        showToast("请输入" + edits[i].getHint());
                        return;
                    }
                }
                String token = PreferencesUtils.getString(AddressListActivity.this, "token");
                // data decides the request: null means a new address, otherwise the edit sends the
                // row's id as its last argument.
                if (data == null) {
                    mPresenter.addAddress(token, s[0], s[1], s[2], s[3], s[4], s[5]);
                } else {
                    mPresenter.editAddress(token, s[0], s[1], s[2], s[3], s[4], s[5], data.getId());
                }
            }
        });
        // The form stays open after submit; it closes on cancel or on a success reply in
        // onSuccess.
        formDialog.show();
    }

    @Override
    public void onSuccess(BaseBean bean) {
        // On success the message is shown, the form is closed and the list is requested again so
        // it reflects the change.
        if (bean.getCode() == 0) {
            showToast(bean.getMsg());
            formDialog.dismiss();
            mPresenter.getAddress(PreferencesUtils.getString(this, "token"));
        } else if (bean.getCode() == 404) {
            gotoActivity(LoginActivity.class);
        } else {
            showToast(bean.getMsg());
        }
    }

    @Override
    public void onGetSuccess(AddressListBean bean) {
        if (bean.getCode() == 0) {
            // The whole list is replaced, never merged with the old rows.
            recyclerAdapter.onDateChange(bean.getData());
        } else if (bean.getCode() == 404) {
            gotoActivity(LoginActivity.class);
        } else {
            showToast(bean.getMsg());
        }
    }

    @Override
    public void onDelSuccess(BaseBean bean) {
        // A delete leaves formDialog alone; it only shows the message and reloads.
        if (bean.getCode() == 0) {
            showToast(bean.getMsg());
            mPresenter.getAddress(PreferencesUtils.getString(this, "token"));
        } else if (bean.getCode() == 404) {
            gotoActivity(LoginActivity.class);
        } else {
            showToast(bean.getMsg());
        }
    }

    @Override
    public void onEditSuccess(BaseBean bean) {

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

    }
}
