/*
 * Forwards each click to the evaluate fragment's onClick, passing the clicked view. ButterKnife's
 * debouncing first drops repeat clicks that arrive before the previous one has been handled.
 */
package com.talveno.cbti.MVP.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SleepReportClickListener extends DebouncingOnClickListener {
    final DoctorAdviceEvaluateFragment_ViewBinding binding;
    final DoctorAdviceEvaluateFragment fragment;
    SleepReportClickListener(DoctorAdviceEvaluateFragment_ViewBinding binding,
                         DoctorAdviceEvaluateFragment fragment){
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
