package com.talveno.cbti.model;

public class AreaModel {
    public String areaid;
    public String areaname;
}
