/*
 * Debounced click handler built by the evaluation report screen's view binding; each accepted
 * click reaches the screen's onViewClicked, which decides the action from the clicked view.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EvaluateReportFifthClickAction extends DebouncingOnClickListener {
    final EvaluateReportActivity_ViewBinding binding;
    final EvaluateReportActivity activity;

    EvaluateReportFifthClickAction(EvaluateReportActivity_ViewBinding binding, EvaluateReportActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onViewClicked(p0);
    }
}
