package com.talveno.cbti.model;

import android.content.Context;
import android.graphics.Color;

/**
 * One card of the Wisconsin card sorting test: an id such as "g3s2", a colour name ("red",
 * "green", "blue", "yellow"), the number of symbols (1-4) and the symbol's shape ("triangle",
 * "star", "cross", "point").
 */
public class WskxCard {
    private String cardId;
    private String color;
    private int num;
    private String shape;

    public WskxCard(String cardId, String color, int num, String shape) {
        this.cardId = cardId;
        this.color = color;
        this.num = num;
        this.shape = shape;
    }

    public String getCardId() {
        return cardId;
    }

    public String getColor() {
        return color;
    }

    public int getNum() {
        return num;
    }

    public String getShape() {
        return shape;
    }

    /** The drawable showing num symbols of this shape, named wskx_<shape>_<num>; 0 if absent. */
    public int getImagePath(Context context) {
        return context.getResources().getIdentifier("wskx_" + shape + "_" + num, "drawable",
                context.getPackageName());
    }

    /** The colour the symbols are tinted with. */
    public int getColorInt(Context context) {
        return Color.parseColor(color);
    }
}
