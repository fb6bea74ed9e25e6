package com.talveno.cbti.model;

import java.util.List;

public class MedicineDiaryModel {
    private String brand;
    private String btn;
    private String diaryid;
    private List<String> take;
    private String thumburl;

    public String getBrand() {
        return brand;
    }

    public String getBtn() {
        return btn;
    }

    public String getDiaryid() {
        return diaryid;
    }

    public List<String> getTake() {
        return take;
    }

    public String getThumburl() {
        return thumburl;
    }
}
