/*
 * One goods line of a new order, sent as JSON in goodarr.
 */
package com.yu.nctshop.member.order.bean;

public class CheckGoodsBean {

    private String goods;
    private int nums;

    public void setGoods(String goods) {
        this.goods = goods;
    }

    public void setNums(int nums) {
        this.nums = nums;
    }
}
