/*
 * Forwards debounced clicks from views bound on the evaluate report screen to
 * EvaluateReportActivity.onViewClicked, which receives the tapped view so it can tell them apart.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EvaluateReportViewClickListener extends DebouncingOnClickListener {
    final EvaluateReportActivity_ViewBinding viewBinding;
    final EvaluateReportActivity target;

    EvaluateReportViewClickListener(EvaluateReportActivity_ViewBinding evaluateReportActivity_ViewBinding, EvaluateReportActivity evaluateReportActivity) {
        this.viewBinding = evaluateReportActivity_ViewBinding;
        this.target = evaluateReportActivity;
    }

    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
