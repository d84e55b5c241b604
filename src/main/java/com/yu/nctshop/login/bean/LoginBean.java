/*
 * Reply of app/user/login: the session token in data.
 */
package com.yu.nctshop.login.bean;

import com.yu.nctshop.base.adapter.BaseBean;

public class LoginBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String token;

        public String getToken() {
            return token;
        }
    }
}
