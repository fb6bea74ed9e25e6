/*
 * A val and unit pair of strings. val is text, so any arithmetic on a dose has to parse it first.
 */
package com.talveno.cbti.model;

public class MedicineInfo {
    private String unit;
    private String val;

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getVal() {
        return val;
    }

    public void setVal(String val) {
        this.val = val;
    }
}
