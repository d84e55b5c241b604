/*
 * Plain data holder for one goods entry and its quantity, read and written only through getters
 * and setters; nums starts at 0.
 */
package com.yu.nctshop.member.order.bean;

public class ChangeGoodsBean {

    /**
     * commodity_no : 商品ID,
     * nums : 数量
     */

    private String commodity_no;
    private int nums;

    public String getCommodity_no() {
        return commodity_no;
    }

    public void setCommodity_no(String commodity_no) {
        this.commodity_no = commodity_no;
    }

    public int getNums() {
        return nums;
    }

    public void setNums(int nums) {
        this.nums = nums;
    }
}
