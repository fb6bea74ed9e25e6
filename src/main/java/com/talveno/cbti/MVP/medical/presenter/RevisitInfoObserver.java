/*
 * Maps the patient view model's status to the revisit view on each patient-info change: LOADING
 * shows the loading state, SUCCESS shows the info and FAILED shows the error.
 */
package com.talveno.cbti.MVP.medical.presenter;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.talveno.cbti.MVP.medical.model.RevisitPatientInfo;

class RevisitInfoObserver implements Observer {

    final RevisitPatientPresenterImpl presenter;

    RevisitInfoObserver(RevisitPatientPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onChanged(@Nullable Object object) {
        handleRevisitInfo((RevisitPatientInfo) object);
    }

    public void handleRevisitInfo(@Nullable RevisitPatientInfo model) {
        // The value is used only for SUCCESS and is passed on even if null; any other status
        // causes no view call.
        switch (presenter.patientViewModel.getListener()) {
            case LOADING:
                presenter.presenterView.showLoading();
                break;
            case SUCCESS:
                presenter.presenterView.showPatientInfo(model);
                break;
            case FAILED:
                presenter.presenterView.showPatientInfoError();
                break;
        }
    }
}
