/*
 * Holds one evaluation entry: its evaid, title, two image URLs and a selected flag, behind plain
 * getters and setters. selected starts false and uses an is-style getter.
 */
package com.talveno.cbti.model;

public class EvaluateDescResult {
    private String evaid;
    private String imgageurl;
    private String imgageurl2;
    /**
     * A boolean flag that starts false and is stored here alongside the data from the other
     * fields.
     */
    private boolean selected;
    private String title;

    public String getEvaid() {
        return evaid;
    }

    public void setEvaid(String evaid) {
        this.evaid = evaid;
    }

    public String getImgageurl() {
        return imgageurl;
    }

    public void setImgageurl(String imgageurl) {
        this.imgageurl = imgageurl;
    }

    public String getImgageurl2() {
        return imgageurl2;
    }

    public void setImgageurl2(String imgageurl2) {
        this.imgageurl2 = imgageurl2;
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
