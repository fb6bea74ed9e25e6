/*
 * Public brandid and name strings, the field-only counterpart of MedicineModel.
 */
package com.talveno.cbti.model;

public class MedicineModel1 {
    public String brandid;
    public String name;
}
