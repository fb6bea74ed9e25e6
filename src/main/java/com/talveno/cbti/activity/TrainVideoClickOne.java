/*
 * Forwards a click to TrainVideoActivity.onViewClicked with the clicked view, once Butter Knife's
 * debouncing base class has let it through.
 */
package com.talveno.cbti.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TrainVideoClickOne extends DebouncingOnClickListener {
    final TrainVideoActivity_ViewBinding binding;
    final TrainVideoActivity activity;

    TrainVideoClickOne(TrainVideoActivity_ViewBinding binding, TrainVideoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
