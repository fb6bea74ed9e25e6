package com.talveno.cbti.model;

import java.util.List;

public class NowCallAskDescModel {
    private String favour;
    private String pocket;
    private List<String> symptoms;

    public String getFavour() {
        return favour;
    }

    public String getPocket() {
        return pocket;
    }

    public List<String> getSymptoms() {
        return symptoms;
    }
}
