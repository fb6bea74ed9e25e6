package com.talveno.cbti.model;

public class WskxCard {
    private Integer cardId;
    private String color;
    private int num;
    private String shape;

    public Integer getCardId() {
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
}
