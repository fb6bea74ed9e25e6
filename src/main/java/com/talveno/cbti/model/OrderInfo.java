/*
 * Holds seven private strings for one order: amounts, ids, name and data. Each has a plain getter
 * and setter that store and return the value unchanged.
 */
package com.talveno.cbti.model;

public class OrderInfo {
    /**
     * amount, coupon, favour and pocket are all strings, so totals have to be parsed before any
     * arithmetic, and no relation among them is enforced here.
     */
    private String amount;
    private String coupon;
    private String favour;
    /**
     * orderdata is a single string with the same name as NowCallModel's field, and it is stored
     * and returned unchanged.
     */
    private String orderdata;
    private String orderid;
    private String ordername;
    private String pocket;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCoupon() {
        return coupon;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public String getFavour() {
        return favour;
    }

    public void setFavour(String favour) {
        this.favour = favour;
    }

    public String getOrderdata() {
        return orderdata;
    }

    public void setOrderdata(String orderdata) {
        this.orderdata = orderdata;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getOrdername() {
        return ordername;
    }

    public void setOrdername(String ordername) {
        this.ordername = ordername;
    }

    public String getPocket() {
        return pocket;
    }

    public void setPocket(String pocket) {
        this.pocket = pocket;
    }
}
