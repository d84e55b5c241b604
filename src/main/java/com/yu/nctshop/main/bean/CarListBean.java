/*
 * Reply of app/goods/getcommodityshop: the cart lines. A line is Serializable because the cart
 * deep-copies it and hands the chosen lines to checkout; is_choose is kept on the client only.
 */
package com.yu.nctshop.main.bean;

import com.yu.nctshop.base.adapter.BaseBean;

import java.io.Serializable;
import java.util.List;

public class CarListBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String goods;
        private String name;
        private String goods_front_image;
        private double price;
        private int nums;
        private boolean is_choose;

        public String getGoods() {
            return goods;
        }

        public String getName() {
            return name;
        }

        public String getGoods_front_image() {
            return goods_front_image;
        }

        public double getPrice() {
            return price;
        }

        public int getNums() {
            return nums;
        }

        public void setNums(int nums) {
            this.nums = nums;
        }

        public boolean isIs_choose() {
            return is_choose;
        }

        public void setIs_choose(boolean is_choose) {
            this.is_choose = is_choose;
        }
    }
}
