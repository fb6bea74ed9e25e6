package com.talveno.cbti.model;

public class DoctorAskVisitContentModel {
    private String isopen;
    private String tipconent;

    public String getIsopen() {
        return isopen;
    }

    public String getTipconent() {
        return tipconent;
    }
}
