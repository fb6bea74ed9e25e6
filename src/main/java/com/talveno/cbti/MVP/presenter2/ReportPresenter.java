/*
 * Presenter for the evaluation report that forwards the load to EvalueteReportViewModel.
 * showReport registers an EvaluateReportObserver on the view model's result, with the view as
 * lifecycle owner. Results reach the view only after showReport has run.
 */
package com.talveno.cbti.MVP.presenter2;

import com.talveno.cbti.MVP.view.EvaluateReportView;
import com.talveno.cbti.MVP.viewmodel.EvalueteReportViewModel;

public class ReportPresenter implements ReportActions {
    EvaluateReportView view;
    EvalueteReportViewModel viewModel;

    public ReportPresenter(final EvaluateReportView reportView, final EvalueteReportViewModel viewModel) {
        this.view=reportView;
        this.viewModel=viewModel;
    }

    @Override
    public void loadReport(String ids) {

        viewModel.loadSleepEvaluation(ids);

    }

    @Override
    public void showReport() {
        viewModel.getResult().observe(view, new EvaluateReportObserver(this));

    }

}
