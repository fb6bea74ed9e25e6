/*
 * Passes a debounced click on the note control to the work plan activity's onViewClicked, along
 * with the clicked view.
 */
package com.talveno.cbti.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WorkPlanNoteClickListener extends DebouncingOnClickListener {
    final WorkPlanActivity_ViewBinding binding;

    final WorkPlanActivity activity;

    WorkPlanNoteClickListener(WorkPlanActivity_ViewBinding target, WorkPlanActivity context) {
        this.binding = target;
        this.activity = context;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
