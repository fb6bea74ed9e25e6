package com.talveno.cbti.model;

public class MyBaseInfoModel {
    private MyBaseInfo basic;
    private String basicstatus;
    private MyMedicalHistory med;
    private String medstatus;

    public MyBaseInfo getBasic() {
        return basic;
    }

    public String getBasicstatus() {
        return basicstatus;
    }

    public MyMedicalHistory getMed() {
        return med;
    }

    public String getMedstatus() {
        return medstatus;
    }
}
