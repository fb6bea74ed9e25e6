package com.talveno.cbti.MVP.model;

public class MedicalRevisitStep1Model {
    public RevisitPatientInfo info;
    public String isfirst;
    public String tips;
}
