package com.talveno.cbti.packagelv.entity;

public class MusicSearchBean {
    private String did;
    private String major_type;
    private String needvip;
    private String period;
    private String play_time;
    private String title;
    private String viewnum;

    public String getDid() {
        return did;
    }

    public String getMajor_type() {
        return major_type;
    }

    public String getNeedvip() {
        return needvip;
    }

    public String getPeriod() {
        return period;
    }

    public String getPlay_time() {
        return play_time;
    }

    public String getTitle() {
        return title;
    }

    public String getViewnum() {
        return viewnum;
    }
}
