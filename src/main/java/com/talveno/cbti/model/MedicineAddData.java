package com.talveno.cbti.model;

public class MedicineAddData {
    private String brand;
    private String brandid;
    private String picid;
    private MedicineInfo take_dose_four;
    private MedicineInfo take_dose_one;
    private MedicineInfo take_dose_three;
    private MedicineInfo take_dose_two;
    private String thumburl;

    public String getBrand() {
        return brand;
    }

    public String getBrandid() {
        return brandid;
    }

    public String getPicid() {
        return picid;
    }

    public MedicineInfo getTake_dose_four() {
        return take_dose_four;
    }

    public MedicineInfo getTake_dose_one() {
        return take_dose_one;
    }

    public MedicineInfo getTake_dose_three() {
        return take_dose_three;
    }

    public MedicineInfo getTake_dose_two() {
        return take_dose_two;
    }

    public String getThumburl() {
        return thumburl;
    }
}
