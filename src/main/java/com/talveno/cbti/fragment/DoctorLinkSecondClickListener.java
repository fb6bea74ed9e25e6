/*
 * A second debounced bridge, identical in behaviour: the clicked view goes to the same
 * onViewClicked, so that one fragment method receives clicks from each view this listener is
 * attached to.
 */
package com.talveno.cbti.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DoctorLinkSecondClickListener extends DebouncingOnClickListener {
    final EvaluateResultDoctorLinkFragment_ViewBinding binding;
    final EvaluateResultDoctorLinkFragment fragment;

    DoctorLinkSecondClickListener(EvaluateResultDoctorLinkFragment_ViewBinding binding, EvaluateResultDoctorLinkFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
