/*
 * Forwards each click from the doctor-selection screen to the fragment's onClick with the clicked
 * view. The debouncing base class drops rapid repeat taps before doClick runs.
 */
package com.talveno.cbti.MVP.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MedicalSelectDoctorClickListener extends DebouncingOnClickListener {
    final MedicalSelectDoctorFragment_ViewBinding binding;
    final MedicalSelectDoctorFragment fragment;

    MedicalSelectDoctorClickListener(MedicalSelectDoctorFragment_ViewBinding binding, MedicalSelectDoctorFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
