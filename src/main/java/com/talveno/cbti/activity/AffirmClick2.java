/*
 * Debounced click handler that passes each accepted click to AffirmActivity.onViewClicked, so the
 * activity decides from the given view what to do.
 */
package com.talveno.cbti.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AffirmClick2 extends DebouncingOnClickListener {

    final AffirmActivity_ViewBinding binding;
    final AffirmActivity activity;

    AffirmClick2(AffirmActivity_ViewBinding affirmactivity_viewbinding, AffirmActivity activity) {
        binding = affirmactivity_viewbinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
