/*
 * Binds each balance record to a row of kaituo_item_layout, showing a fixed reward title chosen by
 * flag plus the record's money and time. Header handling and list storage come from BaseAdapter.
 */
package com.yu.nctshop.member.kaituo.adapter;

import android.content.Context;

import com.yu.nctshop.R;
import com.yu.nctshop.base.adapter.BaseAdapter;
import com.yu.nctshop.base.adapter.BaseRecycleHolder;
import com.yu.nctshop.member.my_points.bean.MoneyBalanceBean;

import java.util.List;

public class KaituoAdapter extends BaseAdapter<MoneyBalanceBean.DataBean> {

    private Context mContext;
    private int flag;


    public KaituoAdapter(Context context, List<MoneyBalanceBean.DataBean> list, int flag) {
        super(context, list);
        this.mContext = context;
        this.flag = flag;
    }

    @Override
    protected void convert(BaseRecycleHolder holder, MoneyBalanceBean.DataBean item, int position) {
        // Only flag 1 shows the share-reward title. Any other value, including the activity's
        // default of 0, shows the expansion-reward title.
        if (flag == 1) {
            holder.setText(R.id.tv_name, "分享奖励");
        } else {
            holder.setText(R.id.tv_name, "开拓奖励");
        }
        holder.setText(R.id.tv_money, item.getMoney());
        holder.setText(R.id.tv_time, item.getC_time());
    }

    @Override
    protected int getItemViewLayoutId(int position, MoneyBalanceBean.DataBean item) {
        return R.layout.kaituo_item_layout;
    }
}
