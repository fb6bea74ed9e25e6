/*
 * Records one chosen slot as three strings, appointid, calldate and teltime, the same names
 * PhoneDate and PhoneTelDate use; no field is checked or parsed here.
 */
package com.talveno.cbti.model;

public class PhoneDateSelected {
    private String appointid;
    private String calldate;
    private String teltime;

    public String getAppointid() {
        return appointid;
    }

    public void setAppointid(String appointid) {
        this.appointid = appointid;
    }

    public String getCalldate() {
        return calldate;
    }

    public void setCalldate(String calldate) {
        this.calldate = calldate;
    }

    public String getTeltime() {
        return teltime;
    }

    public void setTeltime(String teltime) {
        this.teltime = teltime;
    }
}
