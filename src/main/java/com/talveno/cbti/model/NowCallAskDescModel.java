/*
 * Holds favour and pocket strings plus a symptoms list. getSymptoms hands back the stored list, so
 * changes made through it alter this model.
 */
package com.talveno.cbti.model;

import java.util.List;

public class NowCallAskDescModel {
    private String favour;
    private String pocket;
    private List<String> symptoms;

    public String getFavour() {
        return favour;
    }

    public void setFavour(String favour) {
        this.favour = favour;
    }

    public String getPocket() {
        return pocket;
    }

    public void setPocket(String pocket) {
        this.pocket = pocket;
    }

    public List<String> getSymptoms() {
        return symptoms;
    }

    public void setSymptoms(List<String> symptoms) {
        this.symptoms = symptoms;
    }
}
