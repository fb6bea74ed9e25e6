/*
 * Holds busid, isopen and tipconent as Strings behind plain getters and setters.
 * DoctorAskMyDoctorModel uses it as its isappoint part.
 */
package com.talveno.cbti.model;

public class DoctorAskAppointContentModel {
    private String busid;
    /**
     * isopen is a String, not a boolean, and no value is checked here.
     */
    private String isopen;
    private String tipconent;

    public String getBusid() {
        return busid;
    }

    public void setBusid(String busid) {
        this.busid = busid;
    }

    public String getIsopen() {
        return isopen;
    }

    public void setIsopen(String isopen) {
        this.isopen = isopen;
    }

    public String getTipconent() {
        return tipconent;
    }

    public void setTipconent(String tipconent) {
        this.tipconent = tipconent;
    }
}
