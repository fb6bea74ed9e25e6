/*
 * ButterKnife debouncing listener that routes a bound view's click to
 * DoctorAdviceMedicineFragment.onClick. The fragment separates the sources by the View argument it
 * receives.
 */
package com.talveno.cbti.MVP.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MedicineSecondClickListener extends DebouncingOnClickListener {
    final DoctorAdviceMedicineFragment_ViewBinding binding;
    final DoctorAdviceMedicineFragment fragment;

    MedicineSecondClickListener(DoctorAdviceMedicineFragment_ViewBinding binding, DoctorAdviceMedicineFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
