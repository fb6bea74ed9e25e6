package com.talveno.cbti.model;

public class BuyMusicModel {
    public String did;
    public String major_type;
    public String title;
}
