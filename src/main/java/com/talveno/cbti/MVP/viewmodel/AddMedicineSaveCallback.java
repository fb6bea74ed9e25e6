/*
 * Relays the outcome of a save request to the view model's stopResult field. On success it stores
 * the fixed marker "save_success". On failure it stores null, after the base failure handling has
 * run.
 */
package com.talveno.cbti.MVP.viewmodel;

import com.talveno.cbti.retrofit.HsmCallback;

import retrofit2.Call;

class AddMedicineSaveCallback extends HsmCallback<String> {
    final AddMedicineViewModel viewModel;

    AddMedicineSaveCallback(AddMedicineViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccessful(Call<String> call, String result) {
        onSaveSuccess(call, result);
    }

    /**
     * The server's reply string is not stored, so observers see only the marker and cannot read
     * the reply.
     */
    public void onSaveSuccess(Call<String> call, String result) {
        viewModel.stopResult.setValue("save_success");
    }

    @Override
    public void onFail(Call call, Throwable t) {
        super.onFail(call, t);
        viewModel.stopResult.setValue(null);
    }
}
