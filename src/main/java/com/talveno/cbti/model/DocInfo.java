/*
 * Holds a doctor's hospital, name, intro, picture, postitle and a list of DoctorDate entries, all
 * behind plain getters and setters. DoctorInfoData keeps one of these as its info part.
 */
package com.talveno.cbti.model;

import java.util.List;

public class DocInfo {
    private String hospital;
    private String name;
    private String per_intro;
    private String pic;
    private String postitle;
    /**
     * Each DoctorDate holds three boolean flags, am, pm and wm. This list is neither checked nor
     * copied here.
     */
    private List<DoctorDate> section;

    public String getHospital() {
        return hospital;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPer_intro() {
        return per_intro;
    }

    public void setPer_intro(String per_intro) {
        this.per_intro = per_intro;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getPostitle() {
        return postitle;
    }

    public void setPostitle(String postitle) {
        this.postitle = postitle;
    }

    /**
     * Returns the stored list reference itself, so changes made through it show up in this object.
     */
    public List<DoctorDate> getSection() {
        return section;
    }

    public void setSection(List<DoctorDate> section) {
        this.section = section;
    }
}
