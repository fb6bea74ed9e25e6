/*
 * Fetches the sleep evaluation for a wir_id, queued with an EvaluateReportCallback that is handed
 * this view model. The result holds EvaluateReportModel.
 */
package com.talveno.cbti.MVP.viewmodel;

import android.app.Application;
import android.support.annotation.NonNull;

import com.talveno.cbti.MVP.model.EvaluateReportModel;
import com.talveno.cbti.retrofit.RetrofitSingleton;

public class EvalueteReportViewModel extends BaseViewModel<EvaluateReportModel> {
    public EvalueteReportViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadSleepEvaluation(String wir_id) {
        EvaluateReportCallback callback = new EvaluateReportCallback(EvalueteReportViewModel.this);
        RetrofitSingleton.get().sleepEva(wir_id).enqueue(callback);
    }
}
