/*
 * Binds home goods entries into list rows, each showing a name, a price, a network image and a
 * click target that opens the goods detail screen. The base adapter asks getItemViewLayoutId for a
 * row layout and then calls convert for each position, so the two overrides together fully define
 * a row.
 */
package com.yu.nctshop.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.yu.nctshop.R;
import com.yu.nctshop.base.adapter.BaseAdapter;
import com.yu.nctshop.base.adapter.BaseRecycleHolder;
import com.yu.nctshop.goods.ui.GoodsDetailActivity;
import com.yu.nctshop.main.bean.HomeGoodsBean;

import java.util.List;

public class HomeAdapter extends BaseAdapter<HomeGoodsBean.DataBean>{


    /**
     * Held so the row click listener, which runs after convert returns, can start the detail
     * activity from it.
     */
    private Context mContext;
    public HomeAdapter(Context context, List<HomeGoodsBean.DataBean> datas) {
        super(context, datas);
        mContext = context;
    }

    /**
     * Fills one row from its entry: name into tv_name, price after a currency sign into tv_price,
     * and the image URL-like field into image_goods.
     */
    @Override
    protected void convert(BaseRecycleHolder holder, final HomeGoodsBean.DataBean item, int position) {
        holder.setText(R.id.tv_name, item.getName());
        holder.setText(R.id.tv_price, "¥" + item.getShop_price());
        holder.setImageNet(R.id.image_goods, item.getGoods_front_image());
        // The listener is replaced on every bind, so a recycled row always opens the entry it
        // currently shows rather than an earlier one.
        holder.getView(R.id.content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extra is keyed "goods_id" but carries the entry's goods_sn value, so the
                // detail screen must read that key.
                mContext.startActivity(new Intent(mContext, GoodsDetailActivity.class).putExtra("goods_id",item.getGoods_sn()));
            }
        });

    }

    /**
     * Every position uses the same layout, whatever the item.
     */
    @Override
    protected int getItemViewLayoutId(int position, HomeGoodsBean.DataBean item) {
        return R.layout.home_item_layout;
    }
}
