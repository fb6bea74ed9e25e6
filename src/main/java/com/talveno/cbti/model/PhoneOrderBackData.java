package com.talveno.cbti.model;

public class PhoneOrderBackData {
    private String orderdata;
    private PhoneOrderInfo orderinfo;
    private String symptom;
    private String userinfo;

    public String getOrderdata() {
        return orderdata;
    }

    public PhoneOrderInfo getOrderinfo() {
        return orderinfo;
    }

    public String getSymptom() {
        return symptom;
    }

    public String getUserinfo() {
        return userinfo;
    }
}
