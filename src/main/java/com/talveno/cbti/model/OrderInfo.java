package com.talveno.cbti.model;

public class OrderInfo {
    private String amount;
    private String coupon;
    private String favour;
    private String orderdata;
    private String orderid;
    private String ordername;
    private String pocket;

    public String getAmount() {
        return amount;
    }

    public String getCoupon() {
        return coupon;
    }

    public String getFavour() {
        return favour;
    }

    public String getOrderdata() {
        return orderdata;
    }

    public String getOrderid() {
        return orderid;
    }

    public String getOrdername() {
        return ordername;
    }

    public String getPocket() {
        return pocket;
    }
}
