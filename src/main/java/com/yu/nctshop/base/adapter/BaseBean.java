/*
 * The reply envelope of the shop server: code 0 is success, 404 an invalid token, anything else
 * comes with a msg to show. Register replies also carry the new token.
 */
package com.yu.nctshop.base.adapter;

public class BaseBean {

    private int code;
    private String msg;
    private String token;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getToken() {
        return token;
    }
}
