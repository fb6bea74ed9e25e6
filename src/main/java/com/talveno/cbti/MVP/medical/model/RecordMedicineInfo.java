/*
 * One medicine row (name, rate, dose, all strings). MedicalUploadViewModel.submitRecord serializes
 * lists of these to JSON, so the field names become the keys that are sent.
 */
package com.talveno.cbti.MVP.medical.model;

public class RecordMedicineInfo {

    public String medicalname;
    public String medicalrate;
    public String medicaldose;

    public RecordMedicineInfo() {
    }

    public RecordMedicineInfo(String medicalname, String medicalrate, String medicaldose) {
        this.medicalname = medicalname;
        this.medicalrate = medicalrate;
        this.medicaldose = medicaldose;
    }
}
