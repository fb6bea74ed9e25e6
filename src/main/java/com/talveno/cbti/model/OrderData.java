/*
 * Pairs an OrderInfo with a PaymentWallet. Either may be null until its setter runs, and neither
 * is created here.
 */
package com.talveno.cbti.model;

public class OrderData {
    private OrderInfo orderinfo;
    private PaymentWallet wallet;

    public OrderInfo getOrderinfo() {
        return orderinfo;
    }

    public void setOrderinfo(OrderInfo orderinfo) {
        this.orderinfo = orderinfo;
    }

    public PaymentWallet getWallet() {
        return wallet;
    }

    public void setWallet(PaymentWallet wallet) {
        this.wallet = wallet;
    }
}
