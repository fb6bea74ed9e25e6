/*
 * Feeds the result of a doctor-list request into a GetAllDoctorViewModel by setting a status and
 * then posting a value.
 */
package com.talveno.cbti.MVP.medical.viewmodel;

import com.talveno.cbti.MVP.viewmodel.Status;
import com.talveno.cbti.model.DoctorInfoModel;
import com.talveno.cbti.retrofit.HsmCallback;

import java.util.List;

import retrofit2.Call;

class DoctorListCallback extends HsmCallback<List<DoctorInfoModel>> {
    final GetAllDoctorViewModel viewModel;

    DoctorListCallback(GetAllDoctorViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccessful(
            Call<List<DoctorInfoModel>> call, List<DoctorInfoModel> response) {
        applyDoctors(call, response);
    }

    public void applyDoctors(Call<List<DoctorInfoModel>> call, List<DoctorInfoModel> response) {
        // Status is set before the list is posted, so an observer reacting to the post already
        // sees SUCCESS; the list is passed on as received, null included.
        viewModel.setListener(Status.SUCCESS);
        viewModel.postResult(response);
    }

    @Override
    public void onFail(Call<List<DoctorInfoModel>> call, Throwable t) {
        super.onFail(call, t);
        viewModel.setListener(Status.FAILED);
        viewModel.postResult(null);
    }
}
