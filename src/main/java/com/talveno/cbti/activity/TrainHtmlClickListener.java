/*
 * Debounced click listener for TrainHtmlActivity that calls the activity's no-argument
 * onViewClicked() on each accepted click, ignoring the view.
 */
package com.talveno.cbti.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TrainHtmlClickListener extends DebouncingOnClickListener {
    final TrainHtmlActivity_ViewBinding binding;
    final TrainHtmlActivity target;

    TrainHtmlClickListener(TrainHtmlActivity_ViewBinding binding, TrainHtmlActivity trainHtmlActivity) {
        super();
        this.binding = binding;
        target = trainHtmlActivity;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked();
    }
}
