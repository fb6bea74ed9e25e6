/*
 * A Butter Knife click listener that delivers the clicked view to
 * MedicalPatientAddressFragment.onClick.
 */
package com.talveno.cbti.MVP.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PatientAddressClickListenerTwo
        extends DebouncingOnClickListener {

    PatientAddressClickListenerTwo(MedicalPatientAddressFragment_ViewBinding binding, MedicalPatientAddressFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    final MedicalPatientAddressFragment_ViewBinding binding;
    final MedicalPatientAddressFragment fragment;

    /**
     * Reached only through DebouncingOnClickListener's debounce, so a burst of taps produces a
     * single onClick call.
     */
    @Override
    public void doClick(View view) {
        this.fragment.onClick(view);
    }
}
