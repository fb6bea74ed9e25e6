/*
 * Turns each doctor-list update into a call on the revisit patient view. onChanged casts the raw
 * value to a list of DoctorInfoModel. handleDoctorList then shows that list, or shows the doctor
 * error when the value is null.
 */
package com.talveno.cbti.MVP.medical.presenter;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.talveno.cbti.model.DoctorInfoModel;

import java.util.List;

class DoctorListObserver implements Observer {

    final RevisitPatientPresenterImpl presenter;

    DoctorListObserver(RevisitPatientPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onChanged(@Nullable Object object) {
        handleDoctorList((List<DoctorInfoModel>) object);
    }

    public void handleDoctorList(@Nullable List<DoctorInfoModel> model) {
        if (model != null) {
            presenter.presenterView.showDoctors(model);
        } else {
            presenter.presenterView.showDoctorsError();
        }
    }
}
