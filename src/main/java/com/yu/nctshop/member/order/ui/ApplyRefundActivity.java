/*
 * Shows the refund form layout and sets its toolbar title. The bound fields for the goods image,
 * quantity, price, name, reason, amount and RecyclerView are filled by binding, but none of this
 * class's methods touch them.
 */
package com.yu.nctshop.member.order.ui;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.yu.nctshop.R;
import com.yu.nctshop.base.BaseActivity;

/**
 * The refund form: the goods, the reason and the amount. Nothing opens it, and there is no
 * refund request to send.
 */
public class ApplyRefundActivity extends BaseActivity {
    @BindView(R.id.iv_back_toolbar)
    ImageView ivBackToolbar;
    @BindView(R.id.tv_title_toolbar)
    TextView tvTitleToolbar;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.appbar_layout_toolbar)
    AppBarLayout appbarLayoutToolbar;
    @BindView(R.id.image_goods)
    ImageView imageGoods;
    @BindView(R.id.tv_quantity)
    TextView tvQuantity;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.edit_reason)
    EditText editReason;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_refund;
    }

    @Override
    public void initView() {
        tvTitleToolbar.setText("申请退款");
    }

    /**
     * Returns false for BaseActivity's custom-font switch, as the other screens here do.
     */
    @Override
    protected boolean toggleCustomFonts() {
        return false;
    }
}
