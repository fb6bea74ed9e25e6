/*
 * Butter Knife click binding for TrainVideoActivity. It passes each debounced click, with the
 * clicked view, to onViewClicked, and it stores the binding without reading it.
 */
package com.talveno.cbti.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TrainVideoClickEight extends DebouncingOnClickListener {
    final TrainVideoActivity_ViewBinding binding;
    final TrainVideoActivity activity;

    TrainVideoClickEight(TrainVideoActivity_ViewBinding binding, TrainVideoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
