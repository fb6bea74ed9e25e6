package com.talveno.cbti.MVP.viewmodel;

import com.talveno.cbti.retrofit.HsmCallback;

import retrofit2.Call;

/**
 * Records whether a medicine-diary save succeeded by setting remindEnabled to true on success or
 * false on failure. The reply body is ignored.
 */
class MedicineDiarySaveCallback extends HsmCallback {
    final MedicineDiaryViewModel viewModel;

    MedicineDiarySaveCallback(MedicineDiaryViewModel medicineDiaryViewModel) {
        viewModel=medicineDiaryViewModel;
    }

    @Override
    public void onSuccessful(Call call, Object object) {
        applyResult(call,(String) object);
    }

    /**
     * Only the fact of success matters here, and result is not read.
     */
    public void applyResult(Call<String> call, String result) {
        viewModel.remindEnabled.setValue(true);
    }

    @Override
    public void onFail(Call call, Throwable t) {
        super.onFail(call, t);
        // This runs after the base failure handling.
        viewModel.remindEnabled.setValue(false);
    }

    @Override
    public void onFinish(Call call) {
        super.onFinish(call);
    }
}
