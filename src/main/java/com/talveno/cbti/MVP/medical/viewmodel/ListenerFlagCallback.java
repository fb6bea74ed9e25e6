/*
 * Reports the outcome of a request to an optional DoctorSaveCallback as a boolean, true on success
 * and false on failure, and ignores the response body.
 */
package com.talveno.cbti.MVP.medical.viewmodel;

import com.talveno.cbti.retrofit.HsmCallback;

import retrofit2.Call;

class ListenerFlagCallback extends HsmCallback<String> {
    final GetAllDoctorViewModel viewModel;
    final GetAllDoctorViewModel.DoctorSaveCallback listener;

    ListenerFlagCallback(GetAllDoctorViewModel viewModel, GetAllDoctorViewModel.DoctorSaveCallback listener) {
        this.viewModel = viewModel;
        this.listener = listener;
    }

    @Override
    public void onSuccessful(Call<String> call, String response) {
        notifyListener(call, response);
    }

    public void notifyListener(Call<String> call, String response) {
        // The listener may be null, in which case the outcome is simply not reported.
        if (listener != null) {
            listener.onResult(true);
        }
    }

    @Override
    public void onFail(Call<String> call, Throwable t) {
        super.onFail(call, t);
        if (listener != null) {
            listener.onResult(false);
        }
    }
}
