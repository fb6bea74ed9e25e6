/*
 * Debounced Butter Knife listener for TrainVideoActivity. Each accepted click reaches
 * onViewClicked together with its view, and the stored binding is not used here.
 */
package com.talveno.cbti.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TrainVideoClickFour extends DebouncingOnClickListener {
    final TrainVideoActivity_ViewBinding binding;
    final TrainVideoActivity activity;

    TrainVideoClickFour(TrainVideoActivity_ViewBinding binding, TrainVideoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
