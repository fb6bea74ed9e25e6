/*
 * Groups a calldate and teldate with the PhoneDate slots under them; PhoneDateData holds these in
 * a list of lists.
 */
package com.talveno.cbti.model;

import java.util.List;

public class PhoneTelDate {
    private String calldate;
    /**
     * Stored by reference, so a change to a slot's click flag shows through here.
     */
    private List<PhoneDate> teldata;
    private String teldate;

    public String getCalldate() {
        return calldate;
    }

    public void setCalldate(String calldate) {
        this.calldate = calldate;
    }

    public List<PhoneDate> getTeldata() {
        return teldata;
    }

    public void setTeldata(List<PhoneDate> teldata) {
        this.teldata = teldata;
    }

    public String getTeldate() {
        return teldate;
    }

    public void setTeldate(String teldate) {
        this.teldate = teldate;
    }
}
