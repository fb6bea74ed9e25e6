/*
 * Forwards clicks to VisitOrderDescActivity.onViewClicked. DebouncingOnClickListener drops quick
 * repeat taps before doClick runs. The binding reference is stored but not read.
 */
package com.talveno.cbti.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VisitOrderDescClickListener extends DebouncingOnClickListener {
    final VisitOrderDescActivity_ViewBinding binding;

    final VisitOrderDescActivity activity;

    VisitOrderDescClickListener(VisitOrderDescActivity_ViewBinding target, VisitOrderDescActivity context) {
        this.binding = target;
        this.activity = context;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
