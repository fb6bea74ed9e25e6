/*
 * Passes each click that survives the ButterKnife debounce to the payment activity's onClick with
 * the tapped view; the base class drops rapid repeat taps before doClick runs.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MedicalPaymentClickBinding1 extends DebouncingOnClickListener {
    final MedicalPaymentActivity_ViewBinding binding;
    final MedicalPaymentActivity activity;

    MedicalPaymentClickBinding1(MedicalPaymentActivity_ViewBinding binding, MedicalPaymentActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
