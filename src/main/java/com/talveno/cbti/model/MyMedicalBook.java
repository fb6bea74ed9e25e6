package com.talveno.cbti.model;

public class MyMedicalBook {
    private String createtime;
    private String desc;
    private String recordid;
    private String symptom;
    private String thumblist;

    public String getCreatetime() {
        return createtime;
    }

    public String getDesc() {
        return desc;
    }

    public String getRecordid() {
        return recordid;
    }

    public String getSymptom() {
        return symptom;
    }

    public String getThumblist() {
        return thumblist;
    }
}
