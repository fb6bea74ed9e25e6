/*
 * Debounced click handler for the doctor search screen that hands each accepted click to the
 * screen's onViewClicked, which picks the action from the clicked view.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DoctorSearchClickAction extends DebouncingOnClickListener {
    final DoctorSearchActivity_ViewBinding binding;
    final DoctorSearchActivity activity;

    DoctorSearchClickAction(DoctorSearchActivity_ViewBinding binding, DoctorSearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onViewClicked(p0);
    }
}
