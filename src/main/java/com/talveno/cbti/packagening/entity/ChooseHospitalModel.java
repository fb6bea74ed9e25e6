/*
 * Holds one hospital choice as five String fields (hospid, level, logo, name and type), each with
 * a plain getter and setter and no checks. Any field whose setter was never called reads as null,
 * so callers must handle missing values themselves.
 */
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

    public void setHospid(String hospid) {
        this.hospid = hospid;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
