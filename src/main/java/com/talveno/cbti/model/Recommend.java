package com.talveno.cbti.model;

public class Recommend {
    private String content;
    private String linktype;
    private String title;

    public String getContent() {
        return content;
    }

    public String getLinktype() {
        return linktype;
    }

    public String getTitle() {
        return title;
    }
}
