/*
 * Carries brandid, name, picid and thumb as four independent private strings with plain accessors.
 */
package com.talveno.cbti.model;

public class MedicineUploadResult {
    private String brandid;
    private String name;
    private String picid;
    /**
     * Nothing links thumb to picid, so a result can hold one without the other.
     */
    private String thumb;

    public String getBrandid() {
        return brandid;
    }

    public void setBrandid(String brandid) {
        this.brandid = brandid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPicid() {
        return picid;
    }

    public void setPicid(String picid) {
        this.picid = picid;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }
}
