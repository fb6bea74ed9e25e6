package com.talveno.cbti.model;

public class NowCallAskDescModel {
    private String favour;
    private String pocket;
    private String symptoms;

    public String getFavour() {
        return favour;
    }

    public String getPocket() {
        return pocket;
    }

    public String getSymptoms() {
        return symptoms;
    }
}
