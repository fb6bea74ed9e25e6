/*
 * Debounced click forwarder for VisitCallActivity. It calls onViewClicked with the source view, in
 * the same way as the other VisitCallClick classes.
 */
package com.talveno.cbti.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VisitCallClickTwo extends DebouncingOnClickListener {
    final VisitCallActivity_ViewBinding binding;
    final VisitCallActivity activity;

    VisitCallClickTwo(VisitCallActivity_ViewBinding binding, VisitCallActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
