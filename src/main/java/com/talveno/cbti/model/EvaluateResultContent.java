package com.talveno.cbti.model;

public class EvaluateResultContent {
    private DoctorLink doctorLink;
    private Recommend recommend;

    public DoctorLink getDoctorLink() {
        return doctorLink;
    }

    public Recommend getRecommend() {
        return recommend;
    }
}
