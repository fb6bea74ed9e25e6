/*
 * Debounced click handler for the draw control in the sign-in success dialog; doClick passes the
 * view on to the activity's onViewClicked.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TaskActivityQdSuccessDrawClickListener extends DebouncingOnClickListener {
    final TaskActivity_ViewBinding binding;
    final TaskActivity activity;

    TaskActivityQdSuccessDrawClickListener(TaskActivity_ViewBinding binding, TaskActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // onViewClicked chooses the action from the view, so this listener adds no logic.
        activity.onViewClicked(view);
    }
}
