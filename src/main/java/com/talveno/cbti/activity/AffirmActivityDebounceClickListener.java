/*
 * Debounced click handler for AffirmActivity. Any click that the DebouncingOnClickListener base
 * lets through goes to activity.onViewClicked with the clicked view, so one activity method can
 * serve every bound view.
 */
package com.talveno.cbti.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AffirmActivityDebounceClickListener extends DebouncingOnClickListener {
    final AffirmActivity_ViewBinding binding;
    final AffirmActivity activity;

    AffirmActivityDebounceClickListener(AffirmActivity_ViewBinding binding, AffirmActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
