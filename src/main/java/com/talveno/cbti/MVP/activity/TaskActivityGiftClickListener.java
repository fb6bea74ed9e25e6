/*
 * Debounced click handler for the gift view; doClick is reached through butterknife's base class
 * and passes the view to the activity's onViewClicked.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TaskActivityGiftClickListener extends DebouncingOnClickListener {
    final TaskActivity_ViewBinding binding;
    final TaskActivity activity;

    TaskActivityGiftClickListener(TaskActivity_ViewBinding binding, TaskActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // One dispatcher serves every bound view, so the view argument selects the action.
        activity.onViewClicked(view);
    }
}
