/*
 * Pairs a RevisitPatientInfo with two strings.
 */
package com.talveno.cbti.MVP.model;

import com.talveno.cbti.MVP.medical.model.RevisitPatientInfo;

public class MedicalRevisitStep1Model {
    public RevisitPatientInfo info;
    public String isfirst;
    public String tips;
}
