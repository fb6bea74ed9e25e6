package com.talveno.cbti.MVP.model;

public class MedicalStepModel {
    public String remark;
    public String stage;
}
