package com.talveno.cbti.model;

import java.util.List;

public class EnterMedicalBookData {
    private String desc;
    private MedicalImage papers;
    private MedicalImage records;
    private List<MedicalSymptom> symptom;

    public String getDesc() {
        return desc;
    }

    public MedicalImage getPapers() {
        return papers;
    }

    public MedicalImage getRecords() {
        return records;
    }

    public List<MedicalSymptom> getSymptom() {
        return symptom;
    }
}
