/*
 * Mutable holder of seven String fields, each with one getter and one setter and no other logic.
 * Nothing is checked, parsed or given a default, so each field is null until set, and any string,
 * empty included, is stored as given.
 */
package com.talveno.cbti.packagelv.entity;

public class TuWenBean {
    private String doctorid;
    private String doctorname;
    private String doctorpic;
    private String hospital;
    private String orderprice;
    private String ordertime;
    private String postitle;

    public String getDoctorid() {
        return doctorid;
    }

    public void setDoctorid(String doctorid) {
        this.doctorid = doctorid;
    }

    public String getDoctorname() {
        return doctorname;
    }

    public void setDoctorname(String doctorname) {
        this.doctorname = doctorname;
    }

    public String getDoctorpic() {
        return doctorpic;
    }

    public void setDoctorpic(String doctorpic) {
        this.doctorpic = doctorpic;
    }

    public String getHospital() {
        return hospital;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital;
    }

    /**
     * The price comes back as the raw string that was set; callers that need a number must parse
     * it and handle null or bad text.
     */
    public String getOrderprice() {
        return orderprice;
    }

    public void setOrderprice(String orderprice) {
        this.orderprice = orderprice;
    }

    public String getOrdertime() {
        return ordertime;
    }

    public void setOrdertime(String ordertime) {
        this.ordertime = ordertime;
    }

    public String getPostitle() {
        return postitle;
    }

    public void setPostitle(String postitle) {
        this.postitle = postitle;
    }
}
