/*
 * Observes the medicine search results and shows the list only when the view model's listener
 * state is SUCCESS. Any other state leaves the screen unchanged.
 */
package com.talveno.cbti.MVP.activity;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.talveno.cbti.model.MedicineModel;

import java.util.List;

class MedicineSearchResultObserver implements Observer {
    private final MedicineSearchActivity activity;

    MedicineSearchResultObserver(MedicineSearchActivity activity){
        this.activity = activity;
    }

    @Override
    public void onChanged(@Nullable Object model) {
        // Unchecked cast: the observed value is treated as a list of MedicineModel and may be
        // null.
        List<MedicineModel> data = (List<MedicineModel>) model;
        onResultsLoaded(data);
    }

    public void onResultsLoaded(@Nullable List<MedicineModel> data) {
        switch (activity.viewModel.getListener()) {
            case SUCCESS:
                activity.showSearchResult(data);
                break;
        }
    }
}
