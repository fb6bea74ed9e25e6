/*
 * Holds seven public strings, filled directly or through the seven-argument constructor.
 */
package com.talveno.cbti.model;

public class AwardToastModel {
    public String award;
    public String contenta;
    public String contentb;
    public String tipsa;
    public String tipsb;
    public String tipsc;
    public String title;

    public AwardToastModel() {
    }

    /**
     * Parameters run title, contenta, contentb, tipsa, tipsb, tipsc, award, unlike the field
     * order; positional callers must follow them.
     */
    public AwardToastModel(String title, String contenta, String contentb, String tipsa, String tipsb, String tipsc, String award) {
        this.title = title;
        this.contenta = contenta;
        this.contentb = contentb;
        this.tipsa = tipsa;
        this.tipsb = tipsb;
        this.tipsc = tipsc;
        this.award = award;
    }
}
