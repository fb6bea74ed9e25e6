/*
 * ButterKnife debouncing listener that sends a bound view's click to
 * DoctorAdviceFragment.onViewClicked rather than onClick, after dropping rapid repeat clicks.
 */
package com.talveno.cbti.MVP.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AdviceViewClickListener extends DebouncingOnClickListener {
    final DoctorAdviceFragment_ViewBinding binding;
    final DoctorAdviceFragment fragment;

    AdviceViewClickListener(DoctorAdviceFragment_ViewBinding binding, DoctorAdviceFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
