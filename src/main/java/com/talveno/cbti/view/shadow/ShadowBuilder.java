package com.talveno.cbti.view.shadow;

/**
 * The shadow of a ShadowDrawable: its colour, blur radius, vertical offset, and the sides it shows on
 * (flags LEFT, TOP, RIGHT, BOTTOM, or ALL).
 */
public class ShadowBuilder {

    public static final int LEFT = 0x0001;
    public static final int TOP = 0x0010;
    public static final int RIGHT = 0x0100;
    public static final int BOTTOM = 0x1000;
    public static final int ALL = LEFT | TOP | RIGHT | BOTTOM;

    int shadowColor = 0x33000000;
    float shadowRadius;
    float shadowDy;
    int shadowSide = ALL;

    public ShadowBuilder setShadowColor(int color) {
        shadowColor = color;
        return this;
    }

    public ShadowBuilder setShadowRadius(float radius) {
        shadowRadius = radius;
        return this;
    }

    public ShadowBuilder setShadowDy(float dy) {
        shadowDy = dy;
        return this;
    }

    public ShadowBuilder setShadowSide(int side) {
        shadowSide = side;
        return this;
    }
}
