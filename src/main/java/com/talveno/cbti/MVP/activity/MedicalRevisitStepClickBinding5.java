/*
 * Forwards each click that the ButterKnife debouncing base lets through to the revisit step
 * activity's onViewClick with the tapped view; the base class drops rapid repeat taps first.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MedicalRevisitStepClickBinding5 extends DebouncingOnClickListener {
    final MedicalRevisitStepActivity_ViewBinding binding;
    final MedicalRevisitStepActivity activity;

    MedicalRevisitStepClickBinding5(MedicalRevisitStepActivity_ViewBinding binding, MedicalRevisitStepActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClick(view);
    }
}
