/*
 * An EventBus message between screens: add_car (reload cart and account), jump_home (show the
 * mall tab), jump_car, check_pay, order_pay and recharge_pay (a WeChat payment succeeded).
 */
package com.yu.nctshop.util;

public class MessageEvent {

    private final String message;

    public MessageEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
