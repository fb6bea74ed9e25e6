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

    public String getDoctorname() {
        return doctorname;
    }

    public String getDoctorpic() {
        return doctorpic;
    }

    public String getHospital() {
        return hospital;
    }

    public String getOrderprice() {
        return orderprice;
    }

    public String getOrdertime() {
        return ordertime;
    }

    public String getPostitle() {
        return postitle;
    }
}
