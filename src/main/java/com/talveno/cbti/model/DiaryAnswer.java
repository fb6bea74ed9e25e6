/*
 * Holds one diary answer as an id plus an hour value and unit and a minute value and unit, all
 * Strings. It can be filled field by field through setters or all at once through the full
 * constructor.
 */
package com.talveno.cbti.model;

public class DiaryAnswer {
    private String hourUnit;
    private String hourValue;
    private String id;
    private String minUnit;
    private String minValue;

    /**
     * Leaves all five fields null until the setters are called.
     */
    public DiaryAnswer() {
    }

    /**
     * The parameter order is id, hourValue, hourUnit, minValue, minUnit, which differs from the
     * field order above. Callers must pass values in this order, because all five are Strings and
     * a swap would not cause a compile error.
     */
    public DiaryAnswer(String id, String hourValue, String hourUnit, String minValue, String minUnit) {
        this.id = id;
        this.hourValue = hourValue;
        this.hourUnit = hourUnit;
        this.minValue = minValue;
        this.minUnit = minUnit;
    }

    public String getHourUnit() {
        return hourUnit;
    }

    public void setHourUnit(String hourUnit) {
        this.hourUnit = hourUnit;
    }

    public String getHourValue() {
        return hourValue;
    }

    public void setHourValue(String hourValue) {
        this.hourValue = hourValue;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMinUnit() {
        return minUnit;
    }

    public void setMinUnit(String minUnit) {
        this.minUnit = minUnit;
    }

    public String getMinValue() {
        return minValue;
    }

    public void setMinValue(String minValue) {
        this.minValue = minValue;
    }
}
