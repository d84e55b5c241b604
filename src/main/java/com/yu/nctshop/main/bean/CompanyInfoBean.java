/*
 * Reply of app/company/getcompanyinfo: the company page as HTML.
 */
package com.yu.nctshop.main.bean;

import com.yu.nctshop.base.adapter.BaseBean;

import java.util.List;

public class CompanyInfoBean extends BaseBean {

    /**
     * Comes as a list; each entry holds one block of HTML in detail.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String detail;

        /**
         * The HTML as sent, with no decoding done here.
         */
        public String getDetail() {
            return detail;
        }
    }
}
