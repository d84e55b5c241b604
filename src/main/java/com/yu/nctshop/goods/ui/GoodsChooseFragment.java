/*
 * Reads its goods and starting quantity from the arguments while the view is built, then keeps the
 * quantity in num as the minus and plus buttons change it. The quantity leaves the dialog only on
 * confirm, through the listener set by setOnDialogListener. If no listener is set, the dialog
 * still closes and the quantity is lost. onStart then docks the window at the bottom at full
 * width.
 */
package com.yu.nctshop.goods.ui;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.yu.nctshop.R;
import com.yu.nctshop.goods.bean.GoodsDetailBean;

/**
 * Bottom dialog of the goods detail: shows the goods ("goodsData" argument) and a quantity that
 * starts at the "nums" argument and never goes below 1; confirm hands the quantity to the
 * listener and closes.
 */
public class GoodsChooseFragment extends DialogFragment {
    @BindView(R.id.image_goods)
    ImageView imageGoods;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_quantity)
    TextView tvQuantity;
    /**
     * Not stored in the arguments, so after the system recreates the dialog this is null until set
     * again.
     */
    private OnDialogListener onDialogListener;
    /**
     * The default 1 is always replaced in onCreateView.
     */
    private int num = 1;

    public void setOnDialogListener(OnDialogListener l) {
        onDialogListener = l;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_goods_choose, container, false);
        ButterKnife.bind(this, view);
        // Arguments must be set before the dialog is shown; if they are missing, this line throws.
        GoodsDetailBean.DataBean goodsData = (GoodsDetailBean.DataBean) getArguments().getSerializable("goodsData");
        // For example, nums of 0 or a missing key both give 1, while 5 stays 5.
        num = Math.max(1, getArguments().getInt("nums", 1));
        if (goodsData != null) {
            tvName.setText(goodsData.getName());
            tvPrice.setText("¥" + goodsData.getShop_price());
            if (goodsData.getImages() != null && goodsData.getImages().size() > 0) {
                // An empty or null image list leaves the picture as the layout defines it.
                Glide.with(view.getContext()).load(goodsData.getImages().get(0).getImage()).into(imageGoods);
            }
        }
        // num + "" makes text from the int; passing a bare int to setText would be read as a
        // string resource id.
        tvQuantity.setText(num + "");
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Full width at the bottom of the screen.
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @OnClick({R.id.tv_del, R.id.tv_add, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_del:
                // Minus stops at 1; pressing it at 1 leaves 1 but still rewrites the text.
                if (num > 1) {
                    num--;
                }
                tvQuantity.setText(num + "");
                break;
            case R.id.tv_add:
                num++;
                tvQuantity.setText(num + "");
                break;
            case R.id.btn_confirm:
                if (onDialogListener != null) {
                    onDialogListener.onDialogClick(num);
                }
                // Closes whether or not a listener received the quantity.
                dismiss();
                break;
        }
    }

    public interface OnDialogListener {
        void onDialogClick(int num);
    }
}
