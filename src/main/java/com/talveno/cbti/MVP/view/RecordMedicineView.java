/*
 * Medicine record contract: shows a record and a named item by index, shows messages, and handles
 * add, delete, submit and cancel taps.
 */
package com.talveno.cbti.MVP.view;

import android.arch.lifecycle.LifecycleOwner;
import com.talveno.cbti.MVP.model.RecordMedicineModel;

public interface RecordMedicineView extends LifecycleOwner {
    void showMedicineRecord(RecordMedicineModel record);

    void showMedicineItem(int index, String name);

    void showMessage(String message);

    void onAddClick();

    void onDeleteClick();

    void onSubmitClick();

    void onCancelClick();
}
