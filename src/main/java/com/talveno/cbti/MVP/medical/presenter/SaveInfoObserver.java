/*
 * Shows the result of saving revisit patient info. onChanged casts the update to
 * SaveInfoResponseModel, and handleSaveResult shows it when non-null and shows the save error
 * otherwise. Unlike the status-based observers, success here is judged by the value alone.
 */
package com.talveno.cbti.MVP.medical.presenter;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.talveno.cbti.MVP.medical.model.SaveInfoResponseModel;

class SaveInfoObserver implements Observer {

    final RevisitPatientPresenterImpl presenter;

    SaveInfoObserver(RevisitPatientPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onChanged(@Nullable Object object) {
        handleSaveResult((SaveInfoResponseModel) object);
    }

    public void handleSaveResult(@Nullable SaveInfoResponseModel model) {
        if (model != null) {
            presenter.presenterView.showSaveResult(model);
        } else {
            presenter.presenterView.showSaveError();
        }
    }
}
