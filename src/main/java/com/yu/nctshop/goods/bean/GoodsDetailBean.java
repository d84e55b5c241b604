/*
 * Reply of app/goods/commodityinfo. The goods is Serializable because it is handed to the
 * choose dialog in its arguments.
 */
package com.yu.nctshop.goods.bean;

import com.yu.nctshop.base.adapter.BaseBean;

import java.io.Serializable;
import java.util.List;

public class GoodsDetailBean extends BaseBean {

    /**
     * The goods itself; code and msg come from BaseBean.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Passed whole as the "goodsData" argument of GoodsChooseFragment, so every nested type must
     * stay Serializable too, ImagesBean included, or serializing those arguments fails.
     */
    public static class DataBean implements Serializable {
        private String goods_sn;
        private String name;
        private String goods_brief;
        /**
         * Kept as the server's string; the choose dialog only prefixes "¥" to it.
         */
        private String shop_price;
        private String goods_desc;
        private List<ImagesBean> images;

        public String getGoods_sn() {
            return goods_sn;
        }

        public String getName() {
            return name;
        }

        public String getGoods_brief() {
            return goods_brief;
        }

        public String getShop_price() {
            return shop_price;
        }

        public String getGoods_desc() {
            return goods_desc;
        }

        public List<ImagesBean> getImages() {
            return images;
        }

        /**
         * One picture of the goods; the choose dialog shows only the first one in the list.
         */
        public static class ImagesBean implements Serializable {
            private String image;

            public String getImage() {
                return image;
            }
        }
    }
}
