package com.talveno.cbti.model;

public class MedicineAllModel {
    private String chemicalid;
    private String name;
    private boolean select;

    public String getChemicalid() {
        return chemicalid;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
