/*
 * Feeds a view pager with five order pages: getItem maps positions 0 to 3 to their own fragment
 * classes and sends every other position to OrderFragment4, while the titles come from mTab. The
 * array length is the page count, so the tab names and the getItem branches must stay in the same
 * order.
 */
package com.yu.nctshop.member.order.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.yu.nctshop.member.order.ui.OrderFragment;
import com.yu.nctshop.member.order.ui.OrderFragment1;
import com.yu.nctshop.member.order.ui.OrderFragment2;
import com.yu.nctshop.member.order.ui.OrderFragment3;
import com.yu.nctshop.member.order.ui.OrderFragment4;

public class OrderListAdapter extends FragmentPagerAdapter {

    private String[] mTab = new String[]{"全部", "待付款", "待发货", "待收货", "已完成"};

    public OrderListAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0){
            return OrderFragment.newInstance();
        }else if (position == 1){
            return OrderFragment1.newInstance();
        }else if (position == 2){
            return OrderFragment2.newInstance();
        }else if (position == 3){
            return OrderFragment3.newInstance();
        }else{
            return OrderFragment4.newInstance();
        }
    }

    @Override
    public int getCount() {
        return mTab.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Indexes mTab directly, so a position outside 0 to 4 throws.
        return mTab[position];
    }
}
