/*
 * Debounced click handler for the sleep-coin view; doClick is called by butterknife's base class
 * and forwards the view to the activity's onViewClicked.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TaskActivitySleepCoinClickListener extends DebouncingOnClickListener {
    final TaskActivity_ViewBinding binding;
    final TaskActivity activity;

    TaskActivitySleepCoinClickListener(TaskActivity_ViewBinding binding, TaskActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view identifies which control was tapped inside onViewClicked.
        activity.onViewClicked(view);
    }
}
