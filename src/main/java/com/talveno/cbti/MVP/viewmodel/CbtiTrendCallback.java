/*
 * Relays a CbtiTrendInfo response to TrainVideoTipDetailViewModel through its status and posted
 * result. The trendMessage and commentMessage fields on that view model are written by the other
 * tip-detail callbacks.
 */
package com.talveno.cbti.MVP.viewmodel;

import com.talveno.cbti.model.CbtiTrendInfo;
import com.talveno.cbti.retrofit.HsmCallback;

import retrofit2.Call;

class CbtiTrendCallback extends HsmCallback {
    final TrainVideoTipDetailViewModel viewModel;

    CbtiTrendCallback(TrainVideoTipDetailViewModel viewModel) {

        this.viewModel = viewModel;
    }

    @Override
    public void onSuccessful(Call call, Object response) {
        handleSuccess(call, (CbtiTrendInfo) response);
    }

    public void handleSuccess(Call<CbtiTrendInfo> call, CbtiTrendInfo data){
        viewModel.setListener(Status.SUCCESS);
        viewModel.postResult(data);
    }
    @Override
    public void onFail(Call call, Throwable t) {
        super.onFail(call, t);
        viewModel.setListener(Status.FAILED);
        // Failure posts null, so a null result paired with FAILED marks the error case for
        // observers.
        viewModel.postResult(null);
    }
}
