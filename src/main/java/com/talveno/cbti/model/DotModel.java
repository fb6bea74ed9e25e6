package com.talveno.cbti.model;

public class DotModel {
    private int pointImage;
    private int pointType;
    private float valueY;

    public int getPointImage() {
        return pointImage;
    }

    public int getPointType() {
        return pointType;
    }

    public void setPointType(int pointType) {
        this.pointType = pointType;
    }

    public float getValueY() {
        return valueY;
    }
}
