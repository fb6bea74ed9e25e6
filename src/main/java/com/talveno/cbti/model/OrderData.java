package com.talveno.cbti.model;

public class OrderData {
    private OrderInfo orderinfo;
    private PaymentWallet wallet;

    public OrderInfo getOrderinfo() {
        return orderinfo;
    }

    public PaymentWallet getWallet() {
        return wallet;
    }
}
