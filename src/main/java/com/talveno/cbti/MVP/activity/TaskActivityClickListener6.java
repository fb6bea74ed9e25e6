package com.talveno.cbti.MVP.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click binding. The handling lives in onViewClicked and depends on the view passed.
 */
class TaskActivityClickListener6 extends DebouncingOnClickListener {
    final TaskActivity_ViewBinding binding;
    final TaskActivity activity;

    TaskActivityClickListener6(TaskActivity_ViewBinding binding, TaskActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
