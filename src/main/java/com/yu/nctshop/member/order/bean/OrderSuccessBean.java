/*
 * Reply of app/order/createorder: the new order number in data.
 */
package com.yu.nctshop.member.order.bean;

import com.yu.nctshop.base.adapter.BaseBean;

public class OrderSuccessBean extends BaseBean {

    private String data;

    public String getData() {
        return data;
    }
}
