/*
 * Returns medicine search hits to MedicineSearchViewModel. The reply is cast to a list of
 * MedicineModel and posted with status SUCCESS. On failure, after the base handling, null is
 * posted with status FAILED.
 */
package com.talveno.cbti.MVP.viewmodel;

import com.talveno.cbti.model.MedicineModel;
import com.talveno.cbti.retrofit.HsmCallback;

import java.util.List;

import retrofit2.Call;

class MedicineSearchCallback extends HsmCallback {
    final MedicineSearchViewModel viewModel;

    MedicineSearchCallback(MedicineSearchViewModel medicineSearchViewModel) {
        viewModel=medicineSearchViewModel;
    }

    @Override
    public void onSuccessful(Call call, Object object) {
        applyResult(call,(List<MedicineModel>) object);
    }

    /**
     * An empty hit list still counts as success and is posted unchanged.
     */
    public void applyResult(Call<List<MedicineModel>> call, List<MedicineModel> result) {
        viewModel.setListener(Status.SUCCESS);
        viewModel.postResult(result);
    }

    @Override
    public void onFail(Call call, Throwable t) {
        super.onFail(call, t);
        viewModel.setListener(Status.FAILED);
        viewModel.postResult(null);
    }
}
