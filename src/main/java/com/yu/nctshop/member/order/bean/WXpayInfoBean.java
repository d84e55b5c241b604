/*
 * Reply of app/wxpay: the fields of a WeChat PayReq, at the top level of the reply.
 */
package com.yu.nctshop.member.order.bean;

import com.google.gson.annotations.SerializedName;
import com.yu.nctshop.base.adapter.BaseBean;

/**
 * Its getters feed PayReq one to one in RechargeActivity, and RechargeWXBean extends it unchanged.
 */
public class WXpayInfoBean extends BaseBean {

    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    /**
     * Held as a String; RechargeActivity passes it on to PayReq.timeStamp.
     */
    private String timestamp;
    /**
     * package is a Java keyword and cannot name a field, so this key is mapped onto packageX.
     */
    @SerializedName("package")
    private String packageX;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getPackageX() {
        return packageX;
    }

    public String getSign() {
        return sign;
    }
}
