package com.talveno.cbti.model;

public class MedicineInfo {
    private String unit;
    private String val;

    public String getUnit() {
        return unit;
    }

    public String getVal() {
        return val;
    }
}
