package com.talveno.cbti.model;

import java.io.Serializable;
import java.util.List;

public class PhoneOrderBackData implements Serializable {
    private String orderdata;
    private PhoneOrderInfo orderinfo;
    private List<MedicalSymptom> symptom;
    private PhoneUserInfo userinfo;

    public String getOrderdata() {
        return orderdata;
    }

    public void setOrderdata(String orderdata) {
        this.orderdata = orderdata;
    }

    public PhoneOrderInfo getOrderinfo() {
        return orderinfo;
    }

    public void setOrderinfo(PhoneOrderInfo orderinfo) {
        this.orderinfo = orderinfo;
    }

    public List<MedicalSymptom> getSymptom() {
        return symptom;
    }

    public void setSymptom(List<MedicalSymptom> symptom) {
        this.symptom = symptom;
    }

    public PhoneUserInfo getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(PhoneUserInfo userinfo) {
        this.userinfo = userinfo;
    }
}
