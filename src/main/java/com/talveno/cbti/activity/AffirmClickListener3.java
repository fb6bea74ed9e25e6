/*
 * Debounced click handler that passes each accepted click on a bound view to
 * AffirmActivity.onViewClicked, which picks the action by the clicked view.
 */
package com.talveno.cbti.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AffirmClickListener3 extends DebouncingOnClickListener {
    private final AffirmActivity_ViewBinding binding;
    private final AffirmActivity activity;

    AffirmClickListener3(AffirmActivity_ViewBinding binding, AffirmActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

@Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
