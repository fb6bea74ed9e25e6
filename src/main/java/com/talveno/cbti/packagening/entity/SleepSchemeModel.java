package com.talveno.cbti.packagening.entity;

public class SleepSchemeModel {
    private String days;
    private String isvip;
    private String opendate;
    private String pay_status;
    private String percent;
    private String pid;
    private String stage;
    private String status;
    private String title;

    public String getDays() {
        return days;
    }

    public String getIsvip() {
        return isvip;
    }

    public String getOpendate() {
        return opendate;
    }

    public String getPay_status() {
        return pay_status;
    }

    public String getPercent() {
        return percent;
    }

    public String getPid() {
        return pid;
    }

    public String getStage() {
        return stage;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }
}
