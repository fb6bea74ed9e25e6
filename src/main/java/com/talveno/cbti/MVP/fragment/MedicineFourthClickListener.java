/*
 * Debouncing ButterKnife listener that sends a bound view's click to
 * DoctorAdviceMedicineFragment.onClick. That shared handler has to tell the source apart from the
 * View passed in.
 */
package com.talveno.cbti.MVP.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MedicineFourthClickListener extends DebouncingOnClickListener {
    final DoctorAdviceMedicineFragment_ViewBinding binding;
    final DoctorAdviceMedicineFragment fragment;

    MedicineFourthClickListener(DoctorAdviceMedicineFragment_ViewBinding binding, DoctorAdviceMedicineFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
