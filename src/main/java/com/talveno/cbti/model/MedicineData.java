package com.talveno.cbti.model;

import java.util.List;

public class MedicineData {
    private List<MedicineAllModel> chemicals;
    private List<MedicineModel> mybrand;

    public List<MedicineAllModel> getChemicals() {
        return chemicals;
    }

    public List<MedicineModel> getMybrand() {
        return mybrand;
    }
}
