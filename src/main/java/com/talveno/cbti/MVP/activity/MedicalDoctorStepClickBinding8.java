/*
 * Forwards each click that the ButterKnife debouncing base lets through to the doctor step
 * activity's onViewClick with the tapped view; the base class drops rapid repeat taps first.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MedicalDoctorStepClickBinding8 extends DebouncingOnClickListener {
    final MedicalDoctorStepActivity_ViewBinding binding;
    final MedicalDoctorStepActivity activity;

    MedicalDoctorStepClickBinding8(MedicalDoctorStepActivity_ViewBinding binding, MedicalDoctorStepActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClick(view);
    }
}
