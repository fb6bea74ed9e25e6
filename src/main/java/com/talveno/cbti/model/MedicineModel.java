/*
 * Holds brandid and name behind getters and setters. These are the same two fields MedicineModel1
 * exposes directly as public fields.
 */
package com.talveno.cbti.model;

public class MedicineModel {
    private String brandid;
    private String name;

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
}
