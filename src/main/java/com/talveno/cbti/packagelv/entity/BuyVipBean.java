package com.talveno.cbti.packagelv.entity;

public class BuyVipBean {
    private String createtime;
    private String orderprice;
    private String title;

    public String getCreatetime() {
        return createtime;
    }

    public String getOrderprice() {
        return orderprice;
    }

    public String getTitle() {
        return title;
    }
}
