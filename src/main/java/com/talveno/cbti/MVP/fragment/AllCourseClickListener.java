/*
 * Debounced click handler that hands each accepted tap on its bound view to
 * DoctorAdviceEvaluateFragment.onClick, the same target the other evaluate-fragment listeners use.
 */
package com.talveno.cbti.MVP.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AllCourseClickListener extends DebouncingOnClickListener {
    final DoctorAdviceEvaluateFragment_ViewBinding binding;
    final DoctorAdviceEvaluateFragment fragment;
    /**
     * Both references are stored as given, with no null check.
     */
    AllCourseClickListener(DoctorAdviceEvaluateFragment_ViewBinding binding,
                         DoctorAdviceEvaluateFragment fragment){
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The tapped view goes to the fragment's shared onClick unchanged, after debouncing.
        fragment.onClick(view);
    }
}
