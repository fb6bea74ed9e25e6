/*
 * Passes debounced clicks on to VisitOrderDescActivity.onViewClicked, just as
 * VisitOrderDescClickListener does. Its binding field is kept but unused.
 */
package com.talveno.cbti.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VisitOrderDescDebounceClickListener extends DebouncingOnClickListener {
    final VisitOrderDescActivity_ViewBinding binding;

    final VisitOrderDescActivity activity;

    VisitOrderDescDebounceClickListener(VisitOrderDescActivity_ViewBinding target, VisitOrderDescActivity context) {
        this.binding = target;
        this.activity = context;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
