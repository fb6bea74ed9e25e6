/*
 * Pairs a DoctorLink with a Recommend behind plain getters and setters. Either part stays null
 * until set.
 */
package com.talveno.cbti.model;

public class EvaluateResultContent {
    private DoctorLink doctorLink;
    private Recommend recommend;

    public DoctorLink getDoctorLink() {
        return doctorLink;
    }

    public void setDoctorLink(DoctorLink doctorLink) {
        this.doctorLink = doctorLink;
    }

    public Recommend getRecommend() {
        return recommend;
    }

    public void setRecommend(Recommend recommend) {
        this.recommend = recommend;
    }
}
