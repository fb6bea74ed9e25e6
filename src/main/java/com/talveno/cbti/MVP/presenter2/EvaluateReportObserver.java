/*
 * Reacts to evaluation-report updates by reading the owning ReportPresenter's view-model status
 * when each change arrives. SUCCESS shows the delivered report, FAILED calls showLoading, and any
 * other status leaves the view unchanged.
 */
package com.talveno.cbti.MVP.presenter2;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.talveno.cbti.MVP.model.EvaluateReportModel;

class EvaluateReportObserver implements Observer {
    final ReportPresenter owner;

    EvaluateReportObserver(ReportPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(@Nullable Object o) {
        handleReport((EvaluateReportModel) o);
    }

    public void handleReport(@Nullable EvaluateReportModel report) {
        switch (owner.viewModel.getListener()) {
            case SUCCESS:
                owner.view.showReport(report);
                break;
            case FAILED:
                owner.view.showLoading();
                break;
            default:
                break;
        }
    }

}
