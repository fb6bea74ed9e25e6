/*
 * Holds a title, two int defaults, a value and a unit. The only way to build one is the
 * five-argument constructor.
 */
package com.talveno.cbti.model;

public class MedicineSaveModel {
    private int default0;
    private int default1;
    private String title;
    private String unit;
    private String value;

    /**
     * Arguments come in the order title, default0, default1, value, unit, not the field order.
     * Swapping value and unit still compiles, since both are strings.
     */
    public MedicineSaveModel(String title, int default0, int default1, String value, String unit) {
        this.title = title;
        this.default0 = default0;
        this.default1 = default1;
        this.value = value;
        this.unit = unit;
    }

    public int getDefault0() {
        return default0;
    }

    public void setDefault0(int default0) {
        this.default0 = default0;
    }

    public int getDefault1() {
        return default1;
    }

    public void setDefault1(int default1) {
        this.default1 = default1;
    }

    /**
     * title has no setter, so the constructor's value stays fixed for the object's life, unlike
     * the other four fields.
     */
    public String getTitle() {
        return title;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
