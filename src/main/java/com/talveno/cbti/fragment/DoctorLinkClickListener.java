/*
 * Debounced bridge that passes the clicked view itself to the doctor-link fragment's
 * onViewClicked. The binding reference is stored but not read here.
 */
package com.talveno.cbti.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DoctorLinkClickListener extends DebouncingOnClickListener {
    final EvaluateResultDoctorLinkFragment_ViewBinding binding;
    final EvaluateResultDoctorLinkFragment fragment;

    DoctorLinkClickListener(EvaluateResultDoctorLinkFragment_ViewBinding binding, EvaluateResultDoctorLinkFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
