/*
 * Holds one coupon's content, id, expiry, count and type, all as Strings behind plain getters and
 * setters, with no parsing or checks.
 */
package com.talveno.cbti.model;

public class CouponsModel {
    private String content;
    private String couponid;
    /**
     * Stored as raw text. Nothing here parses it as a date or compares it with the current time.
     */
    private String expiredtime;
    /**
     * Kept as a String, so a caller that needs a number must parse it and handle text that is not
     * numeric.
     */
    private String num;
    private String type;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCouponid() {
        return couponid;
    }

    public void setCouponid(String couponid) {
        this.couponid = couponid;
    }

    public String getExpiredtime() {
        return expiredtime;
    }

    public void setExpiredtime(String expiredtime) {
        this.expiredtime = expiredtime;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
