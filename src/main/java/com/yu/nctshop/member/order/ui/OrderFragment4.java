package com.yu.nctshop.member.order.ui;

/**
 * The 已完成 tab (order status "4") of the order lists, shown the way OrderFragment shows all orders.
 */
public class OrderFragment4 extends OrderFragment {

    public OrderFragment4() {
        order_status = "4";
    }

    public static OrderFragment4 newInstance() {
        return new OrderFragment4();
    }
}
