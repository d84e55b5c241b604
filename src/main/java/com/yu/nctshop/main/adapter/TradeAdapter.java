/*
 * Binds point-trade listings into rows showing the seller name, the asking price and the offered
 * point amount, and opens the purchase detail screen when a row is tapped. The base adapter takes
 * the layout from getItemViewLayoutId and fills each row through convert.
 */
package com.yu.nctshop.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.yu.nctshop.R;
import com.yu.nctshop.base.adapter.BaseAdapter;
import com.yu.nctshop.base.adapter.BaseRecycleHolder;
import com.yu.nctshop.trade.bean.IntegrationListBean;
import com.yu.nctshop.trade.ui.PointBuyDetailActivity;

import java.util.List;

public class TradeAdapter extends BaseAdapter<IntegrationListBean.DataBean>{
    /**
     * Kept for the click listener, which starts activities after binding has finished.
     */
    private Context mContext;

    public TradeAdapter(Context context, List<IntegrationListBean.DataBean> datas) {
        super(context, datas);
        mContext = context;
    }


    /**
     * Fills tv_name with the username, tv_price with a currency sign plus getPrices, and tv_desc
     * with the integration amount inside fixed label text.
     */
    @Override
    protected void convert(BaseRecycleHolder holder, final IntegrationListBean.DataBean item, int position) {
        holder.setText(R.id.tv_name, item.getUsername());
        holder.setText(R.id.tv_price, "¥"+ item.getPrices());
        holder.setText(R.id.tv_desc, "拟出让" + item.getIntegration() + "积分");
        // Set again on each bind so a reused row points at its current listing.
        holder.getView(R.id.content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listing's integration_no is passed under the key "order_no"; the detail
                // screen looks the listing up by that key.
                mContext.startActivity(new Intent(mContext, PointBuyDetailActivity.class).putExtra("order_no",item.getIntegration_no()));
            }
        });
    }

    /**
     * One layout serves all positions.
     */
    @Override
    protected int getItemViewLayoutId(int position, IntegrationListBean.DataBean item) {
        return R.layout.trade_item_layout;
    }
}
