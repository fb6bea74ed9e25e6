package com.talveno.cbti.model;

public class SaveMedicalBookData {
    private String desc;
    private String operatetype;
    private String papers;
    private String recordid;
    private String records;
    private String symptom;

    public String getDesc() {
        return desc;
    }

    public String getOperatetype() {
        return operatetype;
    }

    public String getPapers() {
        return papers;
    }

    public String getRecordid() {
        return recordid;
    }

    public String getRecords() {
        return records;
    }

    public String getSymptom() {
        return symptom;
    }
}
