/*
 * Butter Knife click binding for VisitCallActivity. It passes each debounced click and its view to
 * onViewClicked, and it keeps the binding reference unused.
 */
package com.talveno.cbti.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VisitCallClickOne extends DebouncingOnClickListener {
    final VisitCallActivity_ViewBinding binding;
    final VisitCallActivity activity;

    VisitCallClickOne(VisitCallActivity_ViewBinding binding, VisitCallActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
