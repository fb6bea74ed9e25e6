/*
 * Forwards each click from the revisit step-four screen to the fragment's onViewClicked with the
 * clicked view. The debouncing base class drops rapid repeat taps before doClick runs.
 */
package com.talveno.cbti.MVP.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MedicalRevisitStep4ClickListener extends DebouncingOnClickListener {
    final MedicalRevisitStep4Fragment_ViewBinding binding;
    final MedicalRevisitStep4Fragment fragment;

    MedicalRevisitStep4ClickListener(MedicalRevisitStep4Fragment_ViewBinding binding, MedicalRevisitStep4Fragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);

    }
}
