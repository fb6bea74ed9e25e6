package com.talveno.cbti.model;

public class AdvertModel {
    public String activeid;
    public String imgurl;
    public String sharedata;
    public String title;
}
