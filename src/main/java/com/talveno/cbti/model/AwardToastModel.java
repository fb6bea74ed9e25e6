package com.talveno.cbti.model;

public class AwardToastModel {
    public String contenta;
    public String contentb;
    public String tipsa;
    public String tipsb;
    public String tipsc;
    public String title;
}
