package com.talveno.cbti.model;

public class VipModel {
    private String amount;
    private String bustype2;
    private String content;
    private String groom;
    private boolean selected;
    private String title;

    public String getAmount() {
        return amount;
    }

    public String getBustype2() {
        return bustype2;
    }

    public String getContent() {
        return content;
    }

    public String getGroom() {
        return groom;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getTitle() {
        return title;
    }
}
