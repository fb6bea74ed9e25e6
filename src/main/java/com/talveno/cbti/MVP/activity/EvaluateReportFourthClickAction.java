/*
 * Click action for the evaluation report screen: the base class drops rapid repeat clicks, and
 * each remaining click calls the screen's onViewClicked.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EvaluateReportFourthClickAction extends DebouncingOnClickListener {
    final EvaluateReportActivity_ViewBinding binding;
    final EvaluateReportActivity activity;

    EvaluateReportFourthClickAction(EvaluateReportActivity_ViewBinding binding, EvaluateReportActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onViewClicked(p0);
    }
}
