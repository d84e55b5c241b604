/*
 * Reply of app/user/addrecharge: the same WeChat PayReq fields as an order's WeChat payment.
 */
package com.yu.nctshop.member.pay.bean;

import com.yu.nctshop.member.order.bean.WXpayInfoBean;

public class RechargeWXBean extends WXpayInfoBean {
}
