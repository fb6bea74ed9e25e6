/*
 * Forwards debounced clicks on a view bound for SleepEvaluationFragment to its onClick handler,
 * passing the clicked view along.
 */
package com.talveno.cbti.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SleepEvaluationClickListener extends DebouncingOnClickListener {
    final SleepEvaluationFragment fragment;
    final SleepEvaluationFragment_ViewBinding binding;

    SleepEvaluationClickListener(SleepEvaluationFragment_ViewBinding binding, SleepEvaluationFragment sleepEvaluationFragment) {
        this.binding = binding;
        this.fragment = sleepEvaluationFragment;
    }

    @Override
    public void doClick(View p0) {
        // The base class has already dropped rapid repeat clicks by the time this runs.
        this.fragment.onClick(p0);
    }
}
