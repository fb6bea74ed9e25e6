/*
 * Contract for the medicine add and edit screen: setting up the page, loading a stored entry,
 * picking and clearing doses for slots 1 to 4, choosing a brand and submitting.
 */
package com.talveno.cbti.MVP.presenter2;

public interface MedicineAddPresenter {
    void initPage();

    void loadMedicineDetail();

    void loadPicture();

    void saveMedicine(String medicineId, String medicineName, String scheduleId,
                      String indexText, String morningDose, String noonDose, String eveningDose, String sleepDose);

    void openMedicineDetail();

    void showDosePicker(int doseType);

    void setDose(int doseType, int firstIndex, int secondIndex);

    void clearDose(int doseType);

    void submitMedicine();

    void setBrandIds(String brandId, String medicineId);

    String getMedicineId();
}
