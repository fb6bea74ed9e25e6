/*
 * Prescription that RevisitMedicineDetailViewModel loads by revisit id, pairing the header info
 * with its list of prescribed items as TextData.
 */
package com.talveno.cbti.MVP.medical.model;

import java.util.List;

//获取病人开的处方信息
public class PatientPrescribeModel {

    public PatientPrescribeBasicInfo info;
    public List<TextData> prescribe;

    public PatientPrescribeModel() {
    }

    public PatientPrescribeModel(PatientPrescribeBasicInfo info, List<TextData> prescribe) {
        this.info = info;
        this.prescribe = prescribe;
    }

}
