/*
 * Reply of app/user/getuserbankinfo: the account's bank cards.
 */
package com.yu.nctshop.member.withdraw.bean;

import com.yu.nctshop.base.adapter.BaseBean;

import java.util.List;

/**
 * Gson fills the fields by their names in the reply, and there are no setters.
 */
public class BankInfoBean extends BaseBean {

    /**
     * Null when the reply has no data key.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One card, with bank_info and bank_no kept as the strings the server sends.
     */
    public static class DataBean {
        private int id;
        private String bank_info;
        private String bank_no;

        public int getId() {
            return id;
        }

        public String getBank_info() {
            return bank_info;
        }

        public String getBank_no() {
            return bank_no;
        }
    }
}
