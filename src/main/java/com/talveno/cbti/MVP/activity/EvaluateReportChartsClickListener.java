/*
 * Passes each debounced click on a bound view to the report charts activity's onViewClicked, along
 * with that view. ButterKnife's DebouncingOnClickListener drops a tap that arrives before it has
 * re-enabled after the previous one.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EvaluateReportChartsClickListener extends DebouncingOnClickListener {
    final EvaluateReportChartsActivity_ViewBinding viewBinding;
    final EvaluateReportChartsActivity target;

    EvaluateReportChartsClickListener(EvaluateReportChartsActivity_ViewBinding evaluateReportChartsActivity_ViewBinding, EvaluateReportChartsActivity evaluateReportChartsActivity) {
        this.viewBinding = evaluateReportChartsActivity_ViewBinding;
        this.target = evaluateReportChartsActivity;
    }

    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
