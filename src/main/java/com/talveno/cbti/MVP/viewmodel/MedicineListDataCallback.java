/*
 * Delivers MedicineData to MedicineListViewModel through setListener and postResult. Success posts
 * the cast result with status SUCCESS. Failure runs HsmCallback's handling and posts null with
 * status FAILED.
 */
package com.talveno.cbti.MVP.viewmodel;

import com.talveno.cbti.model.MedicineData;
import com.talveno.cbti.retrofit.HsmCallback;

import retrofit2.Call;

class MedicineListDataCallback extends HsmCallback {
    final MedicineListViewModel viewModel;

    MedicineListDataCallback(MedicineListViewModel medicineListViewModel) {
        viewModel=medicineListViewModel;
    }

    @Override
    public void onSuccessful(Call call, Object object) {
        // The object must be a MedicineData, or the cast throws ClassCastException.
        applyResult(call, (MedicineData) object);
    }

    public void applyResult(Call<MedicineData> call, MedicineData result) {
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
