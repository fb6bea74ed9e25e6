/*
 * Pairs an isselect string with a title, set together by the two-argument constructor or one by
 * one.
 */
package com.talveno.cbti.MVP.model;

public class InfoSelectModel {

    public String isselect;
    public String title;

    public InfoSelectModel() {
    }

    public InfoSelectModel(String isselect, String title) {
        this.isselect = isselect;
        this.title = title;
    }
}
