package com.talveno.cbti.model;

import java.util.List;

public class PhoneTelDate {
    private String calldate;
    private List<PhoneDate> teldata;
    private String teldate;

    public String getCalldate() {
        return calldate;
    }

    public List<PhoneDate> getTeldata() {
        return teldata;
    }

    public String getTeldate() {
        return teldate;
    }
}
