/*
 * ButterKnife debouncing listener that sends one bound view's click to
 * DoctorAdviceMedicineFragment.onClick. The shared handler must tell the views apart by the View
 * argument.
 */
package com.talveno.cbti.MVP.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MedicineFirstClickListener extends DebouncingOnClickListener {
    final DoctorAdviceMedicineFragment_ViewBinding binding;
    final DoctorAdviceMedicineFragment fragment;

    MedicineFirstClickListener(DoctorAdviceMedicineFragment_ViewBinding binding, DoctorAdviceMedicineFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
