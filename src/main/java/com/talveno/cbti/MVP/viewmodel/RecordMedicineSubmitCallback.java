/*
 * Reports a medicine submission through medicineText of RecordMedicineViewModel: the fixed value
 * "success" on success, null on failure.
 */
package com.talveno.cbti.MVP.viewmodel;

import com.talveno.cbti.retrofit.HsmCallback;

import retrofit2.Call;

class RecordMedicineSubmitCallback extends HsmCallback {
    final RecordMedicineViewModel viewModel;

    RecordMedicineSubmitCallback(RecordMedicineViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccessful(Call call, Object response) {
        handleSuccess(call, (String) response);
    }

    public void handleSuccess(Call<String> call, String data) {
        // The response body is ignored, so any successful reply, whatever its text, yields the
        // same marker.
        viewModel.medicineText.setValue("success");
    }

    @Override
    public void onFail(Call call, Throwable t) {
        super.onFail(call, t);
        viewModel.medicineText.setValue(null);
    }
}
