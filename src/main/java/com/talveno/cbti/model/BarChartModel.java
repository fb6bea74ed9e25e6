package com.talveno.cbti.model;

public class BarChartModel {
    public String data;
    public boolean isSelect;
    public String x;
    public String x1;
}
