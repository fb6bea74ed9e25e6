/*
 * A Butter Knife click listener that forwards each click it accepts, with the clicked view, to
 * MedicalPatientAddressFragment.onClick.
 */
package com.talveno.cbti.MVP.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PatientAddressClickListenerFour
        extends DebouncingOnClickListener {

    PatientAddressClickListenerFour(MedicalPatientAddressFragment_ViewBinding binding, MedicalPatientAddressFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    final MedicalPatientAddressFragment_ViewBinding binding;
    final MedicalPatientAddressFragment fragment;

    /**
     * doClick runs only after the base class's debounce lets the click through, so rapid repeat
     * taps are dropped.
     */
    @Override
    public void doClick(View view) {
        this.fragment.onClick(view);
    }
}
