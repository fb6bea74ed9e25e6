/*
 * Debounced click handler for the today view, passing each accepted click through doClick to the
 * activity's shared onViewClicked dispatcher.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TaskActivityTodayClickListener extends DebouncingOnClickListener {
    final TaskActivity_ViewBinding binding;
    final TaskActivity activity;

    TaskActivityTodayClickListener(TaskActivity_ViewBinding binding, TaskActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // onViewClicked branches on the view, so all such listeners share one handler.
        activity.onViewClicked(view);
    }
}
