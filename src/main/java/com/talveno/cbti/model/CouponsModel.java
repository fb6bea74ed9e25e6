package com.talveno.cbti.model;

public class CouponsModel {
    private String content;
    private String couponid;
    private String expiredtime;
    private String num;
    private String type;

    public String getContent() {
        return content;
    }

    public String getCouponid() {
        return couponid;
    }

    public String getExpiredtime() {
        return expiredtime;
    }

    public String getNum() {
        return num;
    }

    public String getType() {
        return type;
    }
}
