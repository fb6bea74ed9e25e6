/*
 * Butter Knife click binding for TrainVideoActivity. It forwards the debounced click and its
 * source view to onViewClicked, and it keeps the binding reference unused.
 */
package com.talveno.cbti.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TrainVideoClickNine extends DebouncingOnClickListener {
    final TrainVideoActivity_ViewBinding binding;
    final TrainVideoActivity activity;

    TrainVideoClickNine(TrainVideoActivity_ViewBinding binding, TrainVideoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
