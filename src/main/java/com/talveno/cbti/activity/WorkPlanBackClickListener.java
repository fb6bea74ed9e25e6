/*
 * Sends each click that gets through the inherited debounce to WorkPlanActivity.onViewClicked,
 * with the tapped view, so that shared handler can decide which bound control fired.
 */
package com.talveno.cbti.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Same forwarding as WorkPlanOnClickListener. DebouncingOnClickListener ignores repeat taps in
 * quick succession.
 */
class WorkPlanBackClickListener extends DebouncingOnClickListener {
    final WorkPlanActivity_ViewBinding binding;

    final WorkPlanActivity activity;

    WorkPlanBackClickListener(WorkPlanActivity_ViewBinding target, WorkPlanActivity context) {
        this.binding = target;
        this.activity = context;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
