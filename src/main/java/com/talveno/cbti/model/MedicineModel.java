package com.talveno.cbti.model;

public class MedicineModel {
    private String brandid;
    private String name;

    public String getBrandid() {
        return brandid;
    }

    public String getName() {
        return name;
    }
}
