package com.talveno.cbti.model;

import java.util.List;

public class PhoneOrderBackData {
    private String orderdata;
    private PhoneOrderInfo orderinfo;
    private List<MedicalSymptom> symptom;
    private PhoneUserInfo userinfo;

    public String getOrderdata() {
        return orderdata;
    }

    public PhoneOrderInfo getOrderinfo() {
        return orderinfo;
    }

    public List<MedicalSymptom> getSymptom() {
        return symptom;
    }

    public PhoneUserInfo getUserinfo() {
        return userinfo;
    }
}
