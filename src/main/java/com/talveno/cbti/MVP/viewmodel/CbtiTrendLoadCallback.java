/*
 * Retrofit callback for CbtTrendViewModel. Success sets the status to SUCCESS and posts the trend;
 * failure sets FAILED and posts null. Observers of the result should therefore check the status
 * before treating a null as data.
 */
package com.talveno.cbti.MVP.viewmodel;

import com.talveno.cbti.model.CbtiTrend;
import com.talveno.cbti.retrofit.HsmCallback;

import retrofit2.Call;

class CbtiTrendLoadCallback extends HsmCallback<CbtiTrend> {
    final CbtTrendViewModel viewModel;

    CbtiTrendLoadCallback(CbtTrendViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccessful(Call<CbtiTrend> call, CbtiTrend result) {
        onTrendLoaded(call, result);
    }

    public void onTrendLoaded(Call<CbtiTrend> call,
                              CbtiTrend result) {
        // Status is set before the result, the same order as in onFail.
        viewModel.setListener(Status.SUCCESS);
        viewModel.postResult(result);
    }

    @Override
    public void onFail(Call call, Throwable t) {
        // super.onFail runs first, so HsmCallback's own failure handling happens before the view
        // model is updated.
        super.onFail(call, t);

        viewModel.setListener(Status.FAILED);
        // The cast types the null as CbtiTrend. On failure observers receive FAILED and then null.
        viewModel.postResult((CbtiTrend) null);
    }
}
