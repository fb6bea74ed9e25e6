package com.talveno.cbti.model;

public class DoctorLink {
    private String content;
    private String title;

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }
}
