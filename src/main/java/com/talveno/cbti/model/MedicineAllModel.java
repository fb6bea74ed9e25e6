/*
 * Holds a chemicalid and name plus a select flag for a choosable list entry.
 */
package com.talveno.cbti.model;

public class MedicineAllModel {
    private String chemicalid;
    private String name;
    /**
     * select is not a constructor argument, so both constructors leave it false until setSelect
     * runs; it is the only non-string field.
     */
    private boolean select;

    public MedicineAllModel() {
    }

    /**
     * Sets chemicalid and name only.
     */
    public MedicineAllModel(String chemicalid, String name) {
        this.chemicalid = chemicalid;
        this.name = name;
    }

    public String getChemicalid() {
        return chemicalid;
    }

    public void setChemicalid(String chemicalid) {
        this.chemicalid = chemicalid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
