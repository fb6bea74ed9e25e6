/*
 * Routes each click that passes the debounce filter to the evaluation report screen's
 * onViewClicked, so all branching on the clicked view stays inside the screen.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EvaluateReportSeventhClickAction extends DebouncingOnClickListener {
    final EvaluateReportActivity_ViewBinding binding;
    final EvaluateReportActivity activity;

    EvaluateReportSeventhClickAction(EvaluateReportActivity_ViewBinding binding, EvaluateReportActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onViewClicked(p0);
    }
}
