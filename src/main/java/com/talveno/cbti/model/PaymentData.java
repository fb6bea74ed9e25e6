package com.talveno.cbti.model;

public class PaymentData {
    private String amount;
    private String buytype1;
    private String buytype2;
    private String couponid;
    private String extra;
    private String favour;
    private String payType;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getBuytype1() {
        return buytype1;
    }

    public String getBuytype2() {
        return buytype2;
    }

    public String getCouponid() {
        return couponid;
    }

    public void setCouponid(String couponid) {
        this.couponid = couponid;
    }

    public String getExtra() {
        return extra;
    }

    public String getFavour() {
        return favour;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }
}
