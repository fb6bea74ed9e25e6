/*
 * Delivers revisit patient information to a MedicalPatientInfoViewModel. Success sets status
 * SUCCESS and posts the RevisitPatientInfo; failure runs the base handler, sets FAILED and posts
 * null.
 */
package com.talveno.cbti.MVP.medical.viewmodel;

import com.talveno.cbti.MVP.medical.model.RevisitPatientInfo;
import com.talveno.cbti.MVP.viewmodel.Status;
import com.talveno.cbti.retrofit.HsmCallback;

import retrofit2.Call;

class PatientInfoCallback extends HsmCallback<RevisitPatientInfo> {
    final MedicalPatientInfoViewModel viewModel;

    PatientInfoCallback(MedicalPatientInfoViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccessful(Call<RevisitPatientInfo> call, RevisitPatientInfo response) {
        applyPatientInfo(call, response);
    }

    public void applyPatientInfo(Call<RevisitPatientInfo> call, RevisitPatientInfo response) {
        // Observers should read status rather than test for null, because a null body is also
        // posted under SUCCESS.
        viewModel.setListener(Status.SUCCESS);
        viewModel.postResult(response);
    }

    @Override
    public void onFail(Call<RevisitPatientInfo> call, Throwable t) {
        super.onFail(call, t);
        viewModel.setListener(Status.FAILED);
        viewModel.postResult(null);
    }
}
