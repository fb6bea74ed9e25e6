package com.talveno.cbti.packagening.entity;

public class BxckBean {
    private String classes;
    private String cover;
    private int needvip;
    private String teacher;
    private String title;
    private String viewnum;

    public String getClasses() {
        return classes;
    }

    public String getCover() {
        return cover;
    }

    public int getNeedvip() {
        return needvip;
    }

    public String getTeacher() {
        return teacher;
    }

    public String getTitle() {
        return title;
    }

    public String getViewnum() {
        return viewnum;
    }
}
