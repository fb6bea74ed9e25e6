/*
 * Debounced click handler for DoctorAdviceEvaluateFragment that passes each accepted tap on its
 * bound view straight to the fragment's onClick, which tells the views apart.
 */
package com.talveno.cbti.MVP.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CourseTodayClickListener extends DebouncingOnClickListener {
    final DoctorAdviceEvaluateFragment_ViewBinding binding;
    final DoctorAdviceEvaluateFragment fragment;
    /**
     * Both references are stored unchecked, so a null fragment fails only on the first click.
     */
    CourseTodayClickListener(DoctorAdviceEvaluateFragment_ViewBinding binding,
                         DoctorAdviceEvaluateFragment fragment){
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The debouncing base class drops rapid repeat taps before they reach onClick.
        fragment.onClick(view);
    }
}
