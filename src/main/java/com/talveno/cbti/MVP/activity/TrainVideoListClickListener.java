/*
 * Debounced click handler for the train video list screen; butterknife's base class calls doClick,
 * which forwards the view to the activity's onViewClicked.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TrainVideoListClickListener extends DebouncingOnClickListener {
    final TrainVideoListActivity_ViewBinding binding;
    final TrainVideoListActivity activity;

    TrainVideoListClickListener(TrainVideoListActivity_ViewBinding binding, TrainVideoListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The activity decides the action from the view passed in.
        activity.onViewClicked(view);
    }
}
