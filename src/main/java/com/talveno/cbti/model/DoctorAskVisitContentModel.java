/*
 * Holds the isopen and tipconent strings behind plain getters and setters. DoctorAskMyDoctorModel
 * uses it as its isvisit part.
 */
package com.talveno.cbti.model;

public class DoctorAskVisitContentModel {
    private String isopen;
    private String tipconent;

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
