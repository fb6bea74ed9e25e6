package com.talveno.cbti.model;

public class VideoClassModel {
    public String did;
    public boolean isCheck;
    public String isFree;
    public String locked;
    public String major_type;
    public String playtime;
    public String sleepClass;
    public String status;
    public String type;
    public String url;
    public String vname;
}
