package com.talveno.cbti.model;

import java.util.List;

public class PhoneDateData {
    private String address;
    private List<List<PhoneTelDate>> appoint;
    private PhoneOrderDoctor doctor;
    private String mobile;
    private List<String> notice;

    public String getAddress() {
        return address;
    }

    public List<List<PhoneTelDate>> getAppoint() {
        return appoint;
    }

    public PhoneOrderDoctor getDoctor() {
        return doctor;
    }

    public String getMobile() {
        return mobile;
    }

    public List<String> getNotice() {
        return notice;
    }
}
