/*
 * Describes one diary question: its numeric diaryid, title, desc, unit, status, stype, two sdata
 * strings, a defaultvalue, an isuse flag and a picture URL. Apart from diaryid all values are
 * strings, so flags such as isuse and status are kept as text and must be interpreted by callers.
 * The no-argument constructor leaves every string null and diaryid at 0, while the eleven-argument
 * constructor fills every field at once.
 */
package com.talveno.cbti.model;

public class SleepDiaryQuestions {
    private String defaultvalue;
    private String desc;
    /**
     * The only numeric field; as a primitive long it reads 0 rather than null when never set.
     */
    private long diaryid;
    private String isuse;
    private String picurl;
    private String sdata1;
    private String sdata2;
    private String status;
    private String stype;
    private String title;
    private String unit;

    public SleepDiaryQuestions() {
    }

    /**
     * Argument order (diaryid, title, desc, unit, status, stype, sdata1, sdata2, defaultvalue,
     * isuse, picurl) differs from field order, and adjacent strings are easy to swap since all
     * share one type.
     */
    public SleepDiaryQuestions(long diaryid, String title, String desc, String unit, String status, String stype, String sdata1, String sdata2, String defaultvalue, String isuse, String picurl) {
        this.diaryid = diaryid;
        this.title = title;
        this.desc = desc;
        this.unit = unit;
        this.status = status;
        this.stype = stype;
        this.sdata1 = sdata1;
        this.sdata2 = sdata2;
        this.defaultvalue = defaultvalue;
        this.isuse = isuse;
        this.picurl = picurl;
    }

    public String getDefaultvalue() {
        return defaultvalue;
    }

    public void setDefaultvalue(String defaultvalue) {
        this.defaultvalue = defaultvalue;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public long getDiaryid() {
        return diaryid;
    }

    public void setDiaryid(long diaryid) {
        this.diaryid = diaryid;
    }

    public String getIsuse() {
        return isuse;
    }

    public void setIsuse(String isuse) {
        this.isuse = isuse;
    }

    public String getPicurl() {
        return picurl;
    }

    public void setPicurl(String picurl) {
        this.picurl = picurl;
    }

    public String getSdata1() {
        return sdata1;
    }

    public void setSdata1(String sdata1) {
        this.sdata1 = sdata1;
    }

    public String getSdata2() {
        return sdata2;
    }

    public void setSdata2(String sdata2) {
        this.sdata2 = sdata2;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStype() {
        return stype;
    }

    public void setStype(String stype) {
        this.stype = stype;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
