package com.talveno.cbti.model;

import java.util.List;

public class MedicalImage {
    private String ids;
    private List<String> urls;

    public String getIds() {
        return ids;
    }

    public List<String> getUrls() {
        return urls;
    }
}
