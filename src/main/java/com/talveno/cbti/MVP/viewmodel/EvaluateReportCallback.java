/*
 * Publishes an evaluation report to EvalueteReportViewModel. Success sets SUCCESS and posts the
 * EvaluateReportModel. Failure runs the base handling, then sets FAILED and posts null.
 */
package com.talveno.cbti.MVP.viewmodel;

import com.talveno.cbti.MVP.model.EvaluateReportModel;
import com.talveno.cbti.retrofit.HsmCallback;

import retrofit2.Call;

class EvaluateReportCallback extends HsmCallback<EvaluateReportModel> {
    final EvalueteReportViewModel viewModel;

    EvaluateReportCallback(EvalueteReportViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccessful(Call<EvaluateReportModel> call, EvaluateReportModel result) {
        onReportLoaded(call, result);
    }

    public void onReportLoaded(Call<EvaluateReportModel> call,
                               EvaluateReportModel result) {
        viewModel.setListener(Status.SUCCESS);
        viewModel.postResult(result);
    }

    @Override
    public void onFail(Call call, Throwable t) {
        super.onFail(call, t);
        viewModel.setListener(Status.FAILED);
        // A failed load shows both as the FAILED status and as a null result.
        viewModel.postResult((EvaluateReportModel) null);
    }
}
