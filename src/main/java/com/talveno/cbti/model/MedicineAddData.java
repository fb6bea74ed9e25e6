/*
 * Describes one medicine entry: brand text and id, an image picid and thumburl, and up to four
 * dose slots, each a MedicineInfo. All eight fields are private, each with a plain getter and
 * setter. Nothing is checked or derived, and any field may stay null.
 */
package com.talveno.cbti.model;

public class MedicineAddData {
    private String brand;
    /**
     * brand and brandid are independent strings; setting one does not update the other.
     */
    private String brandid;
    /**
     * picid and thumburl are stored separately, and nothing here keeps them consistent.
     */
    private String picid;
    /**
     * The dose slots are four separate fields named one to four rather than a list. Each is set on
     * its own, and an unset slot stays null.
     */
    private MedicineInfo take_dose_four;
    private MedicineInfo take_dose_one;
    private MedicineInfo take_dose_three;
    private MedicineInfo take_dose_two;
    private String thumburl;

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getBrandid() {
        return brandid;
    }

    public void setBrandid(String brandid) {
        this.brandid = brandid;
    }

    public String getPicid() {
        return picid;
    }

    public void setPicid(String picid) {
        this.picid = picid;
    }

    public MedicineInfo getTake_dose_four() {
        return take_dose_four;
    }

    public void setTake_dose_four(MedicineInfo take_dose_four) {
        this.take_dose_four = take_dose_four;
    }

    public MedicineInfo getTake_dose_one() {
        return take_dose_one;
    }

    public void setTake_dose_one(MedicineInfo take_dose_one) {
        this.take_dose_one = take_dose_one;
    }

    public MedicineInfo getTake_dose_three() {
        return take_dose_three;
    }

    public void setTake_dose_three(MedicineInfo take_dose_three) {
        this.take_dose_three = take_dose_three;
    }

    public MedicineInfo getTake_dose_two() {
        return take_dose_two;
    }

    public void setTake_dose_two(MedicineInfo take_dose_two) {
        this.take_dose_two = take_dose_two;
    }

    public String getThumburl() {
        return thumburl;
    }

    public void setThumburl(String thumburl) {
        this.thumburl = thumburl;
    }
}
