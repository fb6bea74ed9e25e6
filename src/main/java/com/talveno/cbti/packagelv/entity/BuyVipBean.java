/*
 * Holds one membership purchase record as three strings: a title, an order price and a creation
 * time. The price stays text and is never parsed here.
 */
package com.talveno.cbti.packagelv.entity;

public class BuyVipBean {
    private String createtime;
    private String orderprice;
    private String title;

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getOrderprice() {
        return orderprice;
    }

    public void setOrderprice(String orderprice) {
        this.orderprice = orderprice;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
