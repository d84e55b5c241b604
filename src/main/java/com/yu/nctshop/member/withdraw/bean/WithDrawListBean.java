/*
 * Reply of app/user/listwithdraw: the withdrawals with state 1 applied, 2 approved, 3 paid.
 */
package com.yu.nctshop.member.withdraw.bean;

import com.yu.nctshop.base.adapter.BaseBean;

import java.util.List;

public class WithDrawListBean extends BaseBean {

    /**
     * Withdrawals in the order the server sends them, or null when data is absent.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One withdrawal; money and ctime stay strings and are never parsed here.
     */
    public static class DataBean {
        private String withdrawal_no;
        private String wherebank;
        private String ctime;
        private String money;
        /**
         * Gson takes the number as sent, and the bean doesn't check that it is 1, 2 or 3.
         */
        private int state;

        public String getWithdrawal_no() {
            return withdrawal_no;
        }

        public String getWherebank() {
            return wherebank;
        }

        public String getCtime() {
            return ctime;
        }

        public String getMoney() {
            return money;
        }

        public int getState() {
            return state;
        }
    }
}
