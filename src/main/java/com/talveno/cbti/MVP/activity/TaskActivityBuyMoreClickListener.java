/*
 * Debounced click handler for the buy-more view; butterknife's base class calls doClick, which
 * hands the view to the activity's shared onViewClicked dispatcher.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TaskActivityBuyMoreClickListener extends DebouncingOnClickListener {
    final TaskActivity_ViewBinding binding;
    final TaskActivity activity;

    TaskActivityBuyMoreClickListener(TaskActivity_ViewBinding binding, TaskActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The activity tells views apart by the view passed in, not by this listener.
        activity.onViewClicked(view);
    }
}
