/*
 * Groups a sleep diary's parts: the list of SleepDiaryQuestions in titleary, the saved answers in
 * diaryary as a SleepDiaryAswer, the device list, and isbind, mallproduct and vnumber strings.
 * Each part is a plain field with a getter and setter, so any may be null until set.
 */
package com.talveno.cbti.model;

import java.util.List;

public class SleepDiaryModel {
    private List<SleepDiaryDevice> deviceary;
    private SleepDiaryAswer diaryary;
    /**
     * isbind is a string, not a boolean, so callers compare its text.
     */
    private String isbind;
    private String mallproduct;
    private List<SleepDiaryQuestions> titleary;
    private String vnumber;

    public List<SleepDiaryDevice> getDeviceary() {
        return deviceary;
    }

    public void setDeviceary(List<SleepDiaryDevice> deviceary) {
        this.deviceary = deviceary;
    }

    public SleepDiaryAswer getDiaryary() {
        return diaryary;
    }

    public void setDiaryary(SleepDiaryAswer diaryary) {
        this.diaryary = diaryary;
    }

    public String getIsbind() {
        return isbind;
    }

    public void setIsbind(String isbind) {
        this.isbind = isbind;
    }

    public String getMallproduct() {
        return mallproduct;
    }

    public void setMallproduct(String mallproduct) {
        this.mallproduct = mallproduct;
    }

    public List<SleepDiaryQuestions> getTitleary() {
        return titleary;
    }

    public void setTitleary(List<SleepDiaryQuestions> titleary) {
        this.titleary = titleary;
    }

    public String getVnumber() {
        return vnumber;
    }

    public void setVnumber(String vnumber) {
        this.vnumber = vnumber;
    }
}
