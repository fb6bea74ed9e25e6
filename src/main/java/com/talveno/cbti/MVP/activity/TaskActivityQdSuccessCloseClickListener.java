/*
 * Debounced click handler for the close control of the sign-in success dialog, routing the click
 * to the activity's shared onViewClicked method.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TaskActivityQdSuccessCloseClickListener extends DebouncingOnClickListener {
    final TaskActivity_ViewBinding binding;
    final TaskActivity activity;

    TaskActivityQdSuccessCloseClickListener(TaskActivity_ViewBinding binding, TaskActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed through so onViewClicked can pick the close action.
        activity.onViewClicked(view);
    }
}
