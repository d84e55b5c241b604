/*
 * Reply of app/order/usermoneybalance: records of one kind with their total in count_data.
 */
package com.yu.nctshop.member.my_points.bean;

import com.yu.nctshop.base.adapter.BaseBean;

import java.util.List;

public class MoneyBalanceBean extends BaseBean {

    private String count_data;
    /**
     * getData returns the list as held, with no empty-list default.
     */
    private List<DataBean> data;

    /**
     * The total comes as a String, like each record's money, so any arithmetic must parse it
     * first.
     */
    public String getCount_data() {
        return count_data;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String money;
        private String c_time;
        private int o_type;

        public String getMoney() {
            return money;
        }

        public String getC_time() {
            return c_time;
        }

        public int getO_type() {
            return o_type;
        }
    }
}
