/*
 * Debouncing ButterKnife listener that sends a bound view's click to
 * DoctorAdviceMedicineFragment.onClick. The shared handler has to check which View was tapped.
 */
package com.talveno.cbti.MVP.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MedicineThirdClickListener extends DebouncingOnClickListener {
    final DoctorAdviceMedicineFragment_ViewBinding binding;
    final DoctorAdviceMedicineFragment fragment;

    MedicineThirdClickListener(DoctorAdviceMedicineFragment_ViewBinding binding, DoctorAdviceMedicineFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
