/*
 * A Butter Knife click listener that passes the clicked view on to
 * MedicalPatientAddressFragment.onClick.
 */
package com.talveno.cbti.MVP.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PatientAddressClickListenerFive
        extends DebouncingOnClickListener {

    PatientAddressClickListenerFive(MedicalPatientAddressFragment_ViewBinding binding, MedicalPatientAddressFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    final MedicalPatientAddressFragment_ViewBinding binding;
    final MedicalPatientAddressFragment fragment;

    /**
     * DebouncingOnClickListener calls doClick only for clicks that pass its debounce, so a burst
     * of taps reaches onClick once.
     */
    @Override
    public void doClick(View view) {
        this.fragment.onClick(view);
    }
}
