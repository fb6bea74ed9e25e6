/*
 * Butter Knife click binding for VisitAskDescActivity. It forwards each debounced click, together
 * with the clicked view, to onViewClicked, and it stores the binding without reading it.
 */
package com.talveno.cbti.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VisitAskDescClickOne extends DebouncingOnClickListener {
    final VisitAskDescActivity_ViewBinding binding;
    final VisitAskDescActivity activity;

    VisitAskDescClickOne(VisitAskDescActivity_ViewBinding binding, VisitAskDescActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
