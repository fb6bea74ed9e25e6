/*
 * Relays the result of a medicine-add request to AddMedicineViewModel. On success it sets status
 * SUCCESS and posts the MedicineAddData. On failure it sets FAILED and posts null.
 */
package com.talveno.cbti.MVP.viewmodel;

import com.talveno.cbti.model.MedicineAddData;
import com.talveno.cbti.retrofit.HsmCallback;

import retrofit2.Call;

class AddMedicineCallback extends HsmCallback {
    final AddMedicineViewModel viewModel;

    AddMedicineCallback(AddMedicineViewModel viewModel) {

        this.viewModel = viewModel;
    }

    @Override
    public void onSuccessful(Call call, Object response) {
        // Casts the untyped response to MedicineAddData; a response of any other type throws
        // ClassCastException here.
        handleSuccess(call, (MedicineAddData) response);
    }

    public void handleSuccess(Call<MedicineAddData> call, MedicineAddData data){

        viewModel.setListener(Status.SUCCESS);
        viewModel.postResult(data);

    }
    @Override
    public void onFail(Call call, Throwable t) {
        super.onFail(call, t);
        viewModel.setListener(Status.FAILED);
        viewModel.postResult(null);
    }
}
