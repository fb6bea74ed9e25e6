/*
 * Holds one course entry as eleven String fields plus the int needvip. Every field has a setter,
 * but only some have a getX getter. payflag, charge_sku_id, scheme_categoryid, ktitle,
 * merchantprice and courseids are read back only through the realm_get_ methods at the end, so
 * code that reads them must call those names.
 */
package com.talveno.cbti.packagening.entity;

public class BxckBean {
    /**
     * The String fields stay null until their setter runs, and no method here checks them.
     */
    private String charge_sku_id;
    private String classes;
    private String courseids;
    private String cover;
    private String ktitle;
    private String merchantprice;
    /**
     * The only non-String field, so it reads 0 when never set rather than null.
     */
    private int needvip;
    private String payflag;
    private String scheme_categoryid;
    private String teacher;
    private String title;
    private String viewnum;

    public void setCharge_sku_id(String charge_sku_id) {
        this.charge_sku_id = charge_sku_id;
    }

    public String getClasses() {
        return classes;
    }

    public void setClasses(String classes) {
        this.classes = classes;
    }

    public void setCourseids(String courseids) {
        this.courseids = courseids;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setKtitle(String ktitle) {
        this.ktitle = ktitle;
    }

    public void setMerchantprice(String merchantprice) {
        this.merchantprice = merchantprice;
    }

    public int getNeedvip() {
        return needvip;
    }

    public void setNeedvip(int needvip) {
        this.needvip = needvip;
    }

    public void setPayflag(String payflag) {
        this.payflag = payflag;
    }

    public void setScheme_categoryid(String scheme_categoryid) {
        this.scheme_categoryid = scheme_categoryid;
    }

    public String getTeacher() {
        return teacher;
    }

    public void setTeacher(String teacher) {
        this.teacher = teacher;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getViewnum() {
        return viewnum;
    }

    public void setViewnum(String viewnum) {
        this.viewnum = viewnum;
    }

    /**
     * Each realm_get_ accessor below returns its field as is, null included.
     */
    public String realm_get_payflag() {
        return payflag;
    }

    public String realm_get_charge_sku_id() {
        return charge_sku_id;
    }

    public String realm_get_scheme_categoryid() {
        return scheme_categoryid;
    }

    public String realm_get_ktitle() {
        return ktitle;
    }

    public String realm_get_merchantprice() {
        return merchantprice;
    }

    public String realm_get_courseids() {
        return courseids;
    }
}
