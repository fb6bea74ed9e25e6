/*
 * Medicine diary contract: shows a list of diary entries, toggles loading, and handles save, edit
 * and back; exposes its lifecycle.
 */
package com.talveno.cbti.MVP.view;

import android.arch.lifecycle.LifecycleOwner;
import com.talveno.cbti.model.MedicineDiaryModel;

import java.util.List;

public interface MedicineDiaryView extends LifecycleOwner {
    void showDiaries(List<MedicineDiaryModel> medicineDiaryModels);
    void setLoading(boolean isLoading);
    void onSave();
    void onEdit();
    void onBack();
}
