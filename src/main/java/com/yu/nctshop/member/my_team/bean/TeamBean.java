/*
 * Reply of the team requests: the members one level below.
 */
package com.yu.nctshop.member.my_team.bean;

import com.yu.nctshop.base.adapter.BaseBean;

import java.util.List;

public class TeamBean extends BaseBean {

    /**
     * This field is private and has no setter, so it is filled by reflection-based parsing;
     * getData returns null if the reply carried no data.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One member entry; the three strings are returned as received, with no defaults.
     */
    public static class DataBean {
        private String username;
        private String nickname;
        private String avatar;

        public String getUsername() {
            return username;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
