package com.talveno.cbti.model;

public class DoctorAskAppointContentModel {
    private String busid;
    private String isopen;
    private String tipconent;

    public String getBusid() {
        return busid;
    }

    public String getIsopen() {
        return isopen;
    }

    public String getTipconent() {
        return tipconent;
    }
}
