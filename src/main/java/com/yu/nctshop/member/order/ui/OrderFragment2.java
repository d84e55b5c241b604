package com.yu.nctshop.member.order.ui;

/**
 * The 待发货 tab (order status "2") of the order lists, shown the way OrderFragment shows all orders.
 */
public class OrderFragment2 extends OrderFragment {

    public OrderFragment2() {
        order_status = "2";
    }

    public static OrderFragment2 newInstance() {
        return new OrderFragment2();
    }
}
