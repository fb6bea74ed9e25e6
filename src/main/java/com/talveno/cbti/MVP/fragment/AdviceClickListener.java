/*
 * ButterKnife debouncing listener that passes a bound view's click to
 * DoctorAdviceFragment.onClick. DebouncingOnClickListener drops rapid repeat clicks before doClick
 * runs.
 */
package com.talveno.cbti.MVP.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AdviceClickListener extends DebouncingOnClickListener {
    final DoctorAdviceFragment_ViewBinding binding;
    final DoctorAdviceFragment fragment;

    AdviceClickListener(DoctorAdviceFragment_ViewBinding binding, DoctorAdviceFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
