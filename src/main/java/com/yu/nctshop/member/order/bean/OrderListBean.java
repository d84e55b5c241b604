/*
 * Reply of app/order/orderlist. pay_status is the status text the lists compare.
 */
package com.yu.nctshop.member.order.bean;

import com.yu.nctshop.base.adapter.BaseBean;

import java.util.List;

public class OrderListBean extends BaseBean {

    /**
     * The list of orders; each DataBean carries its own goods list, unlike OrderDetailBean, where
     * goods sits beside data.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String order_sn;
        private String add_time;
        /**
         * A String, so callers compare text; OrderDetailBean holds the same key as an int.
         */
        private String pay_status;
        private String order_mount;
        /**
         * Null when an order has no goods key, so code that iterates it has to allow for that.
         */
        private List<GoodsBean> goods;

        public String getOrder_sn() {
            return order_sn;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getPay_status() {
            return pay_status;
        }

        public String getOrder_mount() {
            return order_mount;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        /**
         * OrderDetailBean.GoodsBean extends this class, so a field added here also appears in the
         * detail reply's goods.
         */
        public static class GoodsBean {
            private String goods_name;
            private String goods_front_image;
            private String goods_price;
            /**
             * goods_num and goods_price are kept as Strings, so any arithmetic on them needs
             * parsing first.
             */
            private String goods_num;

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_front_image() {
                return goods_front_image;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public String getGoods_num() {
                return goods_num;
            }
        }
    }
}
