package com.yu.nctshop.member.order.ui;

/**
 * The 待付款 tab (order status "1") of the order lists, shown the way OrderFragment shows all orders.
 */
public class OrderFragment1 extends OrderFragment {

    public OrderFragment1() {
        order_status = "1";
    }

    public static OrderFragment1 newInstance() {
        return new OrderFragment1();
    }
}
