/*
 * Holds one entry of eight private strings: busid, createtime, orderprice, pic, status, symdesc,
 * symptom and type, each behind a plain getter and setter. No conversion or validation happens.
 */
package com.talveno.cbti.model;

public class MyNowCallModel {
    private String busid;
    private String createtime;
    /**
     * orderprice is text, so any sum or comparison has to parse it first.
     */
    private String orderprice;
    private String pic;
    private String status;
    /**
     * symdesc and symptom are separate strings; setting one leaves the other untouched.
     */
    private String symdesc;
    private String symptom;
    /**
     * type and status are free strings; no set of allowed values is enforced here.
     */
    private String type;

    public String getBusid() {
        return busid;
    }

    public void setBusid(String busid) {
        this.busid = busid;
    }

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

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSymdesc() {
        return symdesc;
    }

    public void setSymdesc(String symdesc) {
        this.symdesc = symdesc;
    }

    public String getSymptom() {
        return symptom;
    }

    public void setSymptom(String symptom) {
        this.symptom = symptom;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
