package com.talveno.cbti.model;

public class MedicineUploadResult {
    private String brandid;
    private String name;
    private String picid;
    private String thumb;

    public String getBrandid() {
        return brandid;
    }

    public String getName() {
        return name;
    }

    public String getPicid() {
        return picid;
    }

    public String getThumb() {
        return thumb;
    }
}
