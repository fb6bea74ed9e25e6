/*
 * Forwards the result of a revisit-doctor request to MedicalRevisitDocViewModel. On success it
 * casts the object to MedicalRevisitDoctorModel, marks the status SUCCESS and posts the model. On
 * failure it runs the base handling, marks FAILED and posts null.
 */
package com.talveno.cbti.MVP.viewmodel;

import com.talveno.cbti.MVP.model.MedicalRevisitDoctorModel;
import com.talveno.cbti.retrofit.HsmCallback;

import retrofit2.Call;

class MedicalRevisitDocCallback extends HsmCallback {
    final MedicalRevisitDocViewModel viewModel;

    MedicalRevisitDocCallback(MedicalRevisitDocViewModel medicalRevisitDocViewModel) {
        viewModel=medicalRevisitDocViewModel;
    }

    @Override
    public void onSuccessful(Call call, Object object) {
        applyResult(call, (MedicalRevisitDoctorModel) object);
    }

    /**
     * The status is set before the result is posted, in both branches.
     */
    public void applyResult(Call<MedicalRevisitDoctorModel> call, MedicalRevisitDoctorModel result) {
        viewModel.setListener(Status.SUCCESS);
        viewModel.postResult(result);
    }

    @Override
    public void onFail(Call call, Throwable t) {
        super.onFail(call, t);
        viewModel.setListener(Status.FAILED);
        // Null is the failure value observers receive.
        viewModel.postResult(null);
    }
}
