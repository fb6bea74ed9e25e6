/*
 * Debounced Butter Knife listener that hands VisitAskDescActivity.onViewClicked the view that was
 * clicked, after rapid repeat clicks have been held back by the base class.
 */
package com.talveno.cbti.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VisitAskDescClickTwo extends DebouncingOnClickListener {
    final VisitAskDescActivity_ViewBinding binding;
    final VisitAskDescActivity activity;

    VisitAskDescClickTwo(VisitAskDescActivity_ViewBinding binding, VisitAskDescActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
