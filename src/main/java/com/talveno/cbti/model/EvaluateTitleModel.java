package com.talveno.cbti.model;

public class EvaluateTitleModel {
    private String content;
    private String eva_id;
    private String imgeurl;
    private String title;

    public String getContent() {
        return content;
    }

    public String getEva_id() {
        return eva_id;
    }

    public String getImgeurl() {
        return imgeurl;
    }

    public String getTitle() {
        return title;
    }
}
