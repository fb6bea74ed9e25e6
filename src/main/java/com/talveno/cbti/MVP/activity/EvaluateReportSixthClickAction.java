/*
 * Another debounced forwarder for the evaluation report screen: doClick passes the clicked view
 * straight to onViewClicked and does no work of its own before or after.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EvaluateReportSixthClickAction extends DebouncingOnClickListener {
    final EvaluateReportActivity_ViewBinding binding;
    final EvaluateReportActivity activity;

    EvaluateReportSixthClickAction(EvaluateReportActivity_ViewBinding binding, EvaluateReportActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onViewClicked(p0);
    }
}
