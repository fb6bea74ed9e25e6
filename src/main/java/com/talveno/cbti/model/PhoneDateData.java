/*
 * Groups the data for booking a phone call: address, mobile, a list of notice lines, the doctor as
 * a PhoneOrderDoctor and the bookable slots.
 */
package com.talveno.cbti.model;

import java.util.List;

public class PhoneDateData {
    private String address;
    /**
     * Nested list: each inner list holds PhoneTelDate entries, and each of those holds its own
     * PhoneDate slots, so a single slot sits three levels deep.
     */
    private List<List<PhoneTelDate>> appoint;
    private PhoneOrderDoctor doctor;
    private String mobile;
    private List<String> notice;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public List<List<PhoneTelDate>> getAppoint() {
        return appoint;
    }

    public void setAppoint(List<List<PhoneTelDate>> appoint) {
        this.appoint = appoint;
    }

    public PhoneOrderDoctor getDoctor() {
        return doctor;
    }

    public void setDoctor(PhoneOrderDoctor doctor) {
        this.doctor = doctor;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public List<String> getNotice() {
        return notice;
    }

    public void setNotice(List<String> notice) {
        this.notice = notice;
    }
}
