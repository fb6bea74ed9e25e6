/*
 * Passes a debounced click to DoctorAdviceTrainFragment.onClick, the same handler the other
 * training listeners use.
 */
package com.talveno.cbti.MVP.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DoctorAdviceTrainClickListener5 extends DebouncingOnClickListener {

    final DoctorAdviceTrainFragment_ViewBinding binding;

    final DoctorAdviceTrainFragment fragment;

    DoctorAdviceTrainClickListener5(DoctorAdviceTrainFragment_ViewBinding binding, DoctorAdviceTrainFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        // The fragment reads v to pick its action.
        fragment.onClick(v);
    }
}
