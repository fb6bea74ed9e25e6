/*
 * Passes a successful step-one result to the upload view and stores its tips on the presenter for
 * showTipsIfPresent.
 */
package com.talveno.cbti.MVP.medical.presenter;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.talveno.cbti.MVP.model.MedicalRevisitStep1Model;
import com.talveno.cbti.MVP.viewmodel.Status;

class Step1ModelObserver implements Observer {

    final MedicalUploadPresenterImpl presenter;

    Step1ModelObserver(MedicalUploadPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onChanged(@Nullable Object object) {
        handleStep1Model((MedicalRevisitStep1Model) object);
    }

    public void handleStep1Model(@Nullable MedicalRevisitStep1Model model) {
        // Only SUCCESS from the step-one view model counts; for any other status the update is
        // ignored and tips keep their earlier value.
        if (presenter.step1ViewModel.getListener() == Status.SUCCESS) {
            presenter.view.showStep1Info(model.info, model.isfirst);
            presenter.tips = model.tips;
        }
    }
}
