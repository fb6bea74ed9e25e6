/*
 * Forwards debounced clicks from the evaluation report screen to its onViewClicked; the binding
 * reference is kept but not read when a click is handled.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EvaluateReportSecondClickAction extends DebouncingOnClickListener {
    final EvaluateReportActivity_ViewBinding binding;
    final EvaluateReportActivity activity;

    EvaluateReportSecondClickAction(EvaluateReportActivity_ViewBinding binding, EvaluateReportActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onViewClicked(p0);
    }
}
