package com.talveno.cbti.model;

public class NotificationModel {
    public String CREATOR;
    private String classType;
    private String content;
    private String josn;
    private int requestCode;
    private String title;

    public String getClassType() {
        return classType;
    }

    public String getContent() {
        return content;
    }

    public String getJosn() {
        return josn;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public String getTitle() {
        return title;
    }
}
