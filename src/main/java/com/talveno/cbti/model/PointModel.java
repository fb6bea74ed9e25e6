package com.talveno.cbti.model;

public class PointModel {
    private String pointLable;
    private int pointSrc;
    private String pointType;
    private int x;
    private int y;

    public String getPointLable() {
        return pointLable;
    }

    public int getPointSrc() {
        return pointSrc;
    }

    public String getPointType() {
        return pointType;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }
}
