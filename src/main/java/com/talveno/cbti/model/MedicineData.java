/*
 * Groups MedicineAllModel entries under chemicals and MedicineModel entries under mybrand. Both
 * getters hand back the stored lists, not copies.
 */
package com.talveno.cbti.model;

import java.util.List;

public class MedicineData {
    private List<MedicineAllModel> chemicals;
    private List<MedicineModel> mybrand;

    public List<MedicineAllModel> getChemicals() {
        return chemicals;
    }

    public void setChemicals(List<MedicineAllModel> chemicals) {
        this.chemicals = chemicals;
    }

    public List<MedicineModel> getMybrand() {
        return mybrand;
    }

    public void setMybrand(List<MedicineModel> mybrand) {
        this.mybrand = mybrand;
    }
}
