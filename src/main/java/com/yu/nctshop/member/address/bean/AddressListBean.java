/*
 * Reply of app/address/addresslist: the account's addresses.
 */
package com.yu.nctshop.member.address.bean;

import com.yu.nctshop.base.adapter.BaseBean;

import java.util.List;

public class AddressListBean extends BaseBean {

    private List<DataBean> data;

    /**
     * Returned as held, with no copy and no empty-list default; the address screen hands it
     * straight to its adapter.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * One address. The address screen shows province, city, region and detail joined with spaces
     * and returns them joined with none. It sends id back to delete or edit the address.
     */
    public static class DataBean {
        private String id;
        private String receiver;
        private String mobile;
        private String province;
        private String city;
        private String region;
        private String detail;

        public String getId() {
            return id;
        }

        public String getReceiver() {
            return receiver;
        }

        public String getMobile() {
            return mobile;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getRegion() {
            return region;
        }

        public String getDetail() {
            return detail;
        }
    }
}
