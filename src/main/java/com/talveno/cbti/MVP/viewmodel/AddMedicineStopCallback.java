/*
 * Relays the outcome of a stop request to the view model's editResult. On success it writes the
 * marker "STOP_SUCCESS". On failure it writes null after super.onFail runs, so observers tell the
 * two apart by null.
 */
package com.talveno.cbti.MVP.viewmodel;

import com.talveno.cbti.retrofit.HsmCallback;

import retrofit2.Call;

class AddMedicineStopCallback extends HsmCallback<String> {
    final AddMedicineViewModel viewModel;

    AddMedicineStopCallback(AddMedicineViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccessful(Call<String> call, String result) {
        onStopSuccess(call, result);
    }

    public void onStopSuccess(Call<String> call, String result) {
        // The reply string from the server is ignored, and only the fixed marker reaches
        // editResult.
        viewModel.editResult.setValue("STOP_SUCCESS");
    }

    @Override
    public void onFail(Call call, Throwable t) {
        super.onFail(call, t);
        viewModel.editResult.setValue(null);
    }
}
