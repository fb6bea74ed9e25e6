/*
 * ButterKnife debouncing listener that sends a bound view's click on to
 * DoctorAdviceFragment.onClick. Rapid repeat clicks are dropped before doClick is reached.
 */
package com.talveno.cbti.MVP.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AdviceSecondClickListener extends DebouncingOnClickListener {
    final DoctorAdviceFragment_ViewBinding binding;
    final DoctorAdviceFragment fragment;

    AdviceSecondClickListener(DoctorAdviceFragment_ViewBinding binding, DoctorAdviceFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
