package com.talveno.cbti.model;

import java.util.List;

public class SleepDiaryModel {
    private List<SleepDiaryDevice> deviceary;
    private SleepDiaryAswer diaryary;
    private String isbind;
    private String mallproduct;
    private List<SleepDiaryQuestions> titleary;
    private String vnumber;

    public List<SleepDiaryDevice> getDeviceary() {
        return deviceary;
    }

    public SleepDiaryAswer getDiaryary() {
        return diaryary;
    }

    public String getIsbind() {
        return isbind;
    }

    public String getMallproduct() {
        return mallproduct;
    }

    public List<SleepDiaryQuestions> getTitleary() {
        return titleary;
    }

    public String getVnumber() {
        return vnumber;
    }
}
