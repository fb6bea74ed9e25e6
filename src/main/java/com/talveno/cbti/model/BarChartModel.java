/*
 * Holds three strings set by the constructor and a selection flag.
 */
package com.talveno.cbti.model;

public class BarChartModel {
    public String data;
    /**
     * Not set by the constructor, so it starts false.
     */
    public boolean isSelect;
    public String x;
    public String x1;

    public BarChartModel(String x, String data, String x1) {
        this.x = x;
        this.data = data;
        this.x1 = x1;
    }
}
