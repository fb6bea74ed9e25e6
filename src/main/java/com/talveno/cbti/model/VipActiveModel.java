package com.talveno.cbti.model;

public class VipActiveModel {
    private String activeid;
    private String content;
    private String sharedata;
    private String title;

    public String getActiveid() {
        return activeid;
    }

    public String getContent() {
        return content;
    }

    public String getSharedata() {
        return sharedata;
    }

    public String getTitle() {
        return title;
    }
}
