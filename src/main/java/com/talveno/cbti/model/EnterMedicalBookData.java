/*
 * Holds a description, two image sets of type MedicalImage (papers and records) and a list of
 * MedicalSymptom entries, all behind plain getters and setters.
 */
package com.talveno.cbti.model;

import java.util.List;

public class EnterMedicalBookData {
    private String desc;
    /**
     * papers and records share the MedicalImage type but are separate fields, either of which may
     * be null.
     */
    private MedicalImage papers;
    private MedicalImage records;
    private List<MedicalSymptom> symptom;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public MedicalImage getPapers() {
        return papers;
    }

    public void setPapers(MedicalImage papers) {
        this.papers = papers;
    }

    public MedicalImage getRecords() {
        return records;
    }

    public void setRecords(MedicalImage records) {
        this.records = records;
    }

    public List<MedicalSymptom> getSymptom() {
        return symptom;
    }

    public void setSymptom(List<MedicalSymptom> symptom) {
        this.symptom = symptom;
    }
}
