/*
 * Forwards each click that the ButterKnife debouncing base lets through to the revisit doctor
 * activity's onViewClicked with the tapped view; rapid repeat taps are dropped first.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MedicalRevisitDoctorClickBinding1 extends DebouncingOnClickListener {
    final MedicalRevisitDoctorActivity_ViewBinding binding;
    final MedicalRevisitDoctorActivity activity;

    MedicalRevisitDoctorClickBinding1(MedicalRevisitDoctorActivity_ViewBinding binding, MedicalRevisitDoctorActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
