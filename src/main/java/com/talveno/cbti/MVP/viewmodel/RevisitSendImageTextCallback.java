/*
 * Relays the string reply of a send request to RevisitSendImageTextViewModel: status SUCCESS with
 * the string as the result, or FAILED with null.
 */
package com.talveno.cbti.MVP.viewmodel;

import com.talveno.cbti.retrofit.HsmCallback;

import retrofit2.Call;

class RevisitSendImageTextCallback extends HsmCallback {
    final RevisitSendImageTextViewModel viewModel;

    RevisitSendImageTextCallback(RevisitSendImageTextViewModel viewModel){
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccessful(Call call, Object response) {
        // A non-String response throws ClassCastException at this cast; a null response passes
        // through as null.
        handleSuccess(call, (String) response);
    }

    public void handleSuccess(Call<String> call, String data){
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
