package com.talveno.cbti.model;

public class EvaluateResultContent {
    private DoctorLink doctorLink;
    private String recommend;

    public DoctorLink getDoctorLink() {
        return doctorLink;
    }

    public String getRecommend() {
        return recommend;
    }
}
