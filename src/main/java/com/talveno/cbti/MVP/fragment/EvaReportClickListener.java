/*
 * A debounced click listener for DoctorAdviceEvaluateFragment: ButterKnife's base class drops
 * rapid repeat taps, and doClick hands the tapped view to the fragment's general onClick, which
 * decides what the tap does.
 */
package com.talveno.cbti.MVP.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EvaReportClickListener extends DebouncingOnClickListener {
    final DoctorAdviceEvaluateFragment_ViewBinding binding;
    final DoctorAdviceEvaluateFragment fragment;
    EvaReportClickListener(DoctorAdviceEvaluateFragment_ViewBinding binding,
                         DoctorAdviceEvaluateFragment fragment){
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
