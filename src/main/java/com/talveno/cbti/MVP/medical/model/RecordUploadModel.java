/*
 * Groups a revisit record's three lists of image strings with its medicine rows, and renders all
 * of them through toString.
 */
package com.talveno.cbti.MVP.medical.model;

import java.util.List;

public class RecordUploadModel {

    public List<String> clinicpic;
    public List<String> hospitalpic;
    public List<String> inspectpic;
    public List<RecordMedicineInfo> medicaldata;


    @Override
    public String toString() {
        // Lists print through their own toString. Each RecordMedicineInfo shows only its class
        // name and hash, since that class does not override toString.
        return "RecordUploadModel{" +
                "clinicpic=" + clinicpic +
                ", hospitalpic=" + hospitalpic +
                ", inspectpic=" + inspectpic +
                ", medicaldata=" + medicaldata +
                '}';
    }

    public RecordUploadModel() {
    }

    public RecordUploadModel(List<String> clinicpic, List<String> hospitalpic, List<String> inspectpic, List<RecordMedicineInfo> medicaldata) {
        this.clinicpic = clinicpic;
        this.hospitalpic = hospitalpic;
        this.inspectpic = inspectpic;
        this.medicaldata = medicaldata;
    }
}
