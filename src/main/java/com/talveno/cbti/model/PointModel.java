/*
 * Point with float x and y, an int type and source and a text label; every value is fixed by the
 * constructor and exposed only through getters, with no setters.
 */
package com.talveno.cbti.model;

public class PointModel {
    private String pointLable;
    private int pointSrc;
    private int pointType;
    private float x;
    private float y;

    /**
     * Argument order is x, y, type, label, source.
     */
    public PointModel(float x, float y, int pointType, String pointLable, int pointSrc) {
        this.x = x;
        this.y = y;
        this.pointType = pointType;
        this.pointLable = pointLable;
        this.pointSrc = pointSrc;
    }

    public String getPointLable() {
        return pointLable;
    }

    public int getPointSrc() {
        return pointSrc;
    }

    public int getPointType() {
        return pointType;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
