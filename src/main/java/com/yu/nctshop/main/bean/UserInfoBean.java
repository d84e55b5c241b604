/*
 * Reply of app/user/getuserinfo: the account and the team counts shown as fans.
 */
package com.yu.nctshop.main.bean;

import com.yu.nctshop.base.adapter.BaseBean;

public class UserInfoBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String nickname;
        private String username;
        /**
         * The team counts are plain ints, so a field the parser never sets stays at 0.
         */
        private int child_user;
        private int child_child_user_;
        private int c_user;
        /**
         * integration is an int count as well, held separately from money.
         */
        private int integration;
        /**
         * is_member is an int rather than a boolean, so callers must compare it with a number.
         */
        private int is_member;
        private String mobile;
        private String ewmimg;
        /**
         * money is kept as the server's string, unlike the int counters above.
         */
        private String money;
        /**
         * Address of the user's avatar picture, kept as sent.
         */
        private String avatar;

        public String getNickname() {
            return nickname;
        }

        public String getUsername() {
            return username;
        }

        public int getChild_user() {
            return child_user;
        }

        public int getChild_child_user_() {
            return child_child_user_;
        }

        public int getC_user() {
            return c_user;
        }

        public int getIntegration() {
            return integration;
        }

        public int getIs_member() {
            return is_member;
        }

        public String getMobile() {
            return mobile;
        }

        public String getEwmimg() {
            return ewmimg;
        }

        public String getMoney() {
            return money;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
