package com.talveno.cbti.packagening.entity;

public class ChooseHospitalModel {
    private String hospid;
    private String level;
    private String logo;
    private String name;
    private String type;

    public String getHospid() {
        return hospid;
    }

    public String getLevel() {
        return level;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }
}
