/*
 * Forwards a click to VisitCallActivity.onViewClicked with the clicked view, once Butter Knife's
 * debouncing base class has let it through.
 */
package com.talveno.cbti.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VisitCallClickThree extends DebouncingOnClickListener {
    final VisitCallActivity_ViewBinding binding;
    final VisitCallActivity activity;

    VisitCallClickThree(VisitCallActivity_ViewBinding binding, VisitCallActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
