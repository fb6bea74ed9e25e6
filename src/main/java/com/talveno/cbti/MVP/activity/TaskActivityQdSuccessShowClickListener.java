/*
 * Debounced click handler for the show control of the sign-in success dialog, routed by doClick to
 * the activity's shared onViewClicked method.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TaskActivityQdSuccessShowClickListener extends DebouncingOnClickListener {
    final TaskActivity_ViewBinding binding;
    final TaskActivity activity;

    TaskActivityQdSuccessShowClickListener(TaskActivity_ViewBinding binding, TaskActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Dispatch depends only on the view argument passed to the activity.
        activity.onViewClicked(view);
    }
}
