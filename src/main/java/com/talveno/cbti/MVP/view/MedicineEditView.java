/*
 * Medicine editing contract: fills an item by index, offers selections, shows loading, messages
 * and errors, and receives save or add results.
 */
package com.talveno.cbti.MVP.view;

import android.arch.lifecycle.LifecycleOwner;

import java.util.ArrayList;

public interface MedicineEditView extends LifecycleOwner {
    void showMedicineItem(int index, String name, String number);
    /**
     * Gets all options, the already selected ones and a title.
     */
    void showSelection(ArrayList<String> list, ArrayList<String> selectedList, String title);
    void showLoading();
    void showMessage(String message);
    void showError(String errorMessage);
    void showSaveResult(com.talveno.cbti.model.MedicineSaveModel saveModel);
    void showAddResult(com.talveno.cbti.model.MedicineAddData addData);
    void hideLoading();
}
