/*
 * Holds brand, btn, diaryid, thumburl and a take list, each behind a getter and setter, with no
 * logic.
 */
package com.talveno.cbti.model;

import java.util.List;

public class MedicineDiaryModel {
    private String brand;
    /**
     * btn is a string like the others; nothing in this class parses or interprets it.
     */
    private String btn;
    private String diaryid;
    /**
     * take is the only list field. getTake returns that same list, so changes made through it show
     * here, and it is null until setTake runs.
     */
    private List<String> take;
    private String thumburl;

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getBtn() {
        return btn;
    }

    public void setBtn(String btn) {
        this.btn = btn;
    }

    public String getDiaryid() {
        return diaryid;
    }

    public void setDiaryid(String diaryid) {
        this.diaryid = diaryid;
    }

    public List<String> getTake() {
        return take;
    }

    public void setTake(List<String> take) {
        this.take = take;
    }

    public String getThumburl() {
        return thumburl;
    }

    public void setThumburl(String thumburl) {
        this.thumburl = thumburl;
    }
}
