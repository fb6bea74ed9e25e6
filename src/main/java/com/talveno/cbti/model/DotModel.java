/*
 * Holds one point's float valueY along with an int image and an int type. valueY is set only
 * through the constructor and has no setter.
 */
package com.talveno.cbti.model;

public class DotModel {
    private int pointImage;
    private int pointType;
    private float valueY;

    /**
     * This is the only constructor, so every instance has a valueY. pointImage and pointType stay
     * 0 until set.
     */
    public DotModel(float valueY) {
        this.valueY = valueY;
    }

    public int getPointImage() {
        return pointImage;
    }

    public void setPointImage(int pointImage) {
        this.pointImage = pointImage;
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
