/*
 * A Butter Knife click listener that hands the clicked view to
 * MedicalPatientAddressFragment.onClick.
 */
package com.talveno.cbti.MVP.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PatientAddressClickListenerOne
        extends DebouncingOnClickListener {

    PatientAddressClickListenerOne(MedicalPatientAddressFragment_ViewBinding binding, MedicalPatientAddressFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    final MedicalPatientAddressFragment_ViewBinding binding;
    final MedicalPatientAddressFragment fragment;

    /**
     * The inherited debounce filters rapid repeated taps before this method runs, so onClick sees
     * one click per burst.
     */
    @Override
    public void doClick(View view) {
        this.fragment.onClick(view);
    }
}
