/*
 * Reply of app/order/orderinfo: the order in data.get(0), its goods at the top level, and
 * pay_status as a number from 0 to 4.
 */
package com.yu.nctshop.member.order.bean;

import com.yu.nctshop.base.adapter.BaseBean;

import java.util.List;

public class OrderDetailBean extends BaseBean {

    /**
     * Filled from the reply's top-level goods array; each entry has the four OrderListBean goods
     * fields through inheritance.
     */
    private List<GoodsBean> goods;
    private List<DataBean> data;

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * A goods line, the same as in the order lists.
     */
    public static class GoodsBean extends OrderListBean.DataBean.GoodsBean {
    }

    public static class DataBean {
        private String order_sn;
        private String order_mount;
        private String add_time;
        private String pay_time;
        /**
         * This is an int here, while OrderListBean keeps pay_status as a String; a missing key
         * leaves it at 0.
         */
        private int pay_status;
        private String signer_name;
        private String singer_mobile;
        private String address;
        /**
         * A String that stays null when the key is absent, like the other String fields.
         */
        private String delivery_sn;

        public String getOrder_sn() {
            return order_sn;
        }

        public String getOrder_mount() {
            return order_mount;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getPay_time() {
            return pay_time;
        }

        public int getPay_status() {
            return pay_status;
        }

        public String getSigner_name() {
            return signer_name;
        }

        public String getSinger_mobile() {
            return singer_mobile;
        }

        public String getAddress() {
            return address;
        }

        public String getDelivery_sn() {
            return delivery_sn;
        }
    }
}
