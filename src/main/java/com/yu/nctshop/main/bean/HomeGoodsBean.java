/*
 * Reply of app/goods/commoditylist: one page of the mall goods.
 */
package com.yu.nctshop.main.bean;

import com.yu.nctshop.base.adapter.BaseBean;

import java.util.List;

public class HomeGoodsBean extends BaseBean {

    /**
     * One page of goods, in the order the server sends them.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * goods_sn identifies the goods, the same field name GoodsDetailBean carries.
         */
        private String goods_sn;
        private String name;
        /**
         * Price stays a string, as in GoodsDetailBean, so it is shown as sent with no rounding.
         */
        private String shop_price;
        private String goods_front_image;

        public String getGoods_sn() {
            return goods_sn;
        }

        public String getName() {
            return name;
        }

        public String getShop_price() {
            return shop_price;
        }

        public String getGoods_front_image() {
            return goods_front_image;
        }
    }
}
