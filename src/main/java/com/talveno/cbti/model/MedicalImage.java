/*
 * Holds two separate string lists, ids and urls. The getters return the stored lists themselves,
 * so edits made through them change this object, and nothing here keeps the two lists the same
 * length.
 */
package com.talveno.cbti.model;

import java.util.List;

public class MedicalImage {
    private List<String> ids;
    private List<String> urls;

    public List<String> getIds() {
        return ids;
    }

    public void setIds(List<String> ids) {
        this.ids = ids;
    }

    public List<String> getUrls() {
        return urls;
    }

    public void setUrls(List<String> urls) {
        this.urls = urls;
    }
}
