/*
 * Holds one sleep-scheme record as nine String fields, each with a plain getter and setter and no
 * checks. Values such as days and percent, and the flags isvip, pay_status and status, all stay
 * strings, so numeric use needs parsing by the caller.
 */
package com.talveno.cbti.packagening.entity;

public class SleepSchemeModel {
    private String days;
    private String isvip;
    private String opendate;
    private String pay_status;
    /**
     * Kept as a String. Arithmetic needs parsing first, for example Integer.parseInt("45") gives
     * 45, while null or non-numeric text throws NumberFormatException.
     */
    private String percent;
    private String pid;
    private String stage;
    private String status;
    private String title;

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public String getIsvip() {
        return isvip;
    }

    public void setIsvip(String isvip) {
        this.isvip = isvip;
    }

    public String getOpendate() {
        return opendate;
    }

    public void setOpendate(String opendate) {
        this.opendate = opendate;
    }

    public String getPay_status() {
        return pay_status;
    }

    public void setPay_status(String pay_status) {
        this.pay_status = pay_status;
    }

    public String getPercent() {
        return percent;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getStage() {
        return stage;
    }

    public void setStage(String stage) {
        this.stage = stage;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
