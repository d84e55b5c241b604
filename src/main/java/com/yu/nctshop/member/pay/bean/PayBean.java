/*
 * Reply of the Alipay requests: the signed order string for PayTask in url.
 */
package com.yu.nctshop.member.pay.bean;

import com.yu.nctshop.base.adapter.BaseBean;

public class PayBean extends BaseBean {

    private String url;

    public String getUrl() {
        return url;
    }
}
