package com.talveno.cbti.model;

public class CommonProblemTypeModel {
    private String thumb;
    private String title;
    private String typeid;

    public String getThumb() {
        return thumb;
    }

    public String getTitle() {
        return title;
    }

    public String getTypeid() {
        return typeid;
    }
}
