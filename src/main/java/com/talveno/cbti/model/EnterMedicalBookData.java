package com.talveno.cbti.model;

public class EnterMedicalBookData {
    private String desc;
    private MedicalImage papers;
    private MedicalImage records;
    private String symptom;

    public String getDesc() {
        return desc;
    }

    public MedicalImage getPapers() {
        return papers;
    }

    public MedicalImage getRecords() {
        return records;
    }

    public String getSymptom() {
        return symptom;
    }
}
