package com.talveno.cbti.MVP.model;

public class DiscoverShareDataModel {
    public String shareimg;
    public String shareweburl;
    public String subtitle;
    public String title;
}
