/*
 * A second debounced click forwarder for the evaluate report screen. Like
 * EvaluateReportViewClickListener, it hands the tapped view to onViewClicked, so the activity
 * tells the bound views apart by the view passed in.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EvaluateReportViewClickListenerAlt extends DebouncingOnClickListener {
    final EvaluateReportActivity_ViewBinding viewBinding;
    final EvaluateReportActivity target;

    EvaluateReportViewClickListenerAlt(EvaluateReportActivity_ViewBinding evaluateReportActivity_ViewBinding, EvaluateReportActivity evaluateReportActivity) {
        this.viewBinding = evaluateReportActivity_ViewBinding;
        this.target = evaluateReportActivity;
    }

    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
