package com.talveno.cbti.model;

import java.util.List;

public class MyMedicalBook {
    private String createtime;
    private String desc;
    private String recordid;
    private String symptom;
    private List<String> thumblist;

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

    public List<String> getThumblist() {
        return thumblist;
    }
}
