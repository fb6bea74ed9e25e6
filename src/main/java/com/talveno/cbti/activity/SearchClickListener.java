/*
 * Debounced click listener for SleepClassSearchActivity that calls the activity's no-argument
 * onViewClicked() on each accepted click, whichever view was tapped.
 */
package com.talveno.cbti.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchClickListener extends DebouncingOnClickListener {
    final SleepClassSearchActivity_ViewBinding binding;
    final SleepClassSearchActivity target;

    SearchClickListener(SleepClassSearchActivity_ViewBinding binding, SleepClassSearchActivity sleepClassSearchActivity) {
        super();
        this.binding = binding;
        target = sleepClassSearchActivity;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked();
    }
}
