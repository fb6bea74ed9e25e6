package com.talveno.cbti.model;

public class MyPlaceAskModel {
    private String busid;
    private String doctorname;
    private String doctorpic;
    private String doctortime;
    private String hospital;
    private String orderprice;
    private String ordertime;
    private String postitle;
    private String status;

    public String getBusid() {
        return busid;
    }

    public String getDoctorname() {
        return doctorname;
    }

    public String getDoctorpic() {
        return doctorpic;
    }

    public String getDoctortime() {
        return doctortime;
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

    public String getStatus() {
        return status;
    }
}
