/*
 * Loads a RecordMedicineModel into RecordMedicineViewModel through its status and posted result.
 * RecordMedicineSubmitCallback reports to the same view model's medicineText field instead.
 */
package com.talveno.cbti.MVP.viewmodel;

import com.talveno.cbti.MVP.model.RecordMedicineModel;
import com.talveno.cbti.retrofit.HsmCallback;

import retrofit2.Call;

class RecordMedicineCallback extends HsmCallback{
    final RecordMedicineViewModel viewModel;

    RecordMedicineCallback(RecordMedicineViewModel viewModel) {

        this.viewModel = viewModel;
    }

    @Override
    public void onSuccessful(Call call, Object response) {
        handleSuccess(call, (RecordMedicineModel) response);
    }

    public void handleSuccess(Call<RecordMedicineModel> call, RecordMedicineModel data){
        viewModel.setListener(Status.SUCCESS);
        viewModel.postResult(data);
    }
    @Override
    public void onFail(Call call, Throwable t) {
        // Base failure handling runs before FAILED and the null result are set.
        super.onFail(call, t);
        viewModel.setListener(Status.FAILED);
        viewModel.postResult(null);
    }
}
