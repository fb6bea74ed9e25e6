/*
 * Record screen contract: shows record index data, options with title and unit, a picker and
 * messages, and handles back, edit and save; exposes its lifecycle.
 */
package com.talveno.cbti.MVP.view;

import android.arch.lifecycle.LifecycleOwner;
import com.talveno.cbti.MVP.model.PickerViewHelper;
import com.talveno.cbti.MVP.model.RecordIndexModel;

import java.util.List;

public interface RecordView extends LifecycleOwner {
    void showRecordIndex(RecordIndexModel record);

    void showOptions(String title, String unit, List<String> options);

    void showPicker(PickerViewHelper picker);

    void showMessage(String message);

    void onBack();

    void onEdit();

    void onSave();
}
