/*
 * Record list contract: shows records with a total count, an option list with title and unit, a
 * picker, and messages; exposes its lifecycle.
 */
package com.talveno.cbti.MVP.view;

import android.arch.lifecycle.LifecycleOwner;
import com.talveno.cbti.MVP.model.PickerViewHelper;
import com.talveno.cbti.MVP.model.RecordModel;

import java.util.List;

public interface RecordListView extends LifecycleOwner {
    void showRecords(List<RecordModel> records, int total);

    void showOptions(String title, String unit, List<String> options);

    void showPicker(PickerViewHelper picker);

    void showMessage(String message);
}
