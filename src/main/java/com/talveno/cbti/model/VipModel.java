/*
 * Holds one membership option's strings, with the amount kept as text, plus a selected flag for
 * the screen. Every String field starts null, and nothing in this class keeps only one option
 * selected at a time.
 */
package com.talveno.cbti.model;

public class VipModel {
    private String amount;
    private String bustype2;
    private String content;
    private String groom;
    /**
     * Starts false, so an option stays unselected until setSelected(true) is called.
     */
    private boolean selected;
    private String title;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getBustype2() {
        return bustype2;
    }

    public void setBustype2(String bustype2) {
        this.bustype2 = bustype2;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getGroom() {
        return groom;
    }

    public void setGroom(String groom) {
        this.groom = groom;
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

    public void setTitle(String title) {
        this.title = title;
    }
}
