/*
 * A Butter Knife click listener that routes the clicked view to
 * MedicalRevisitStep1Fragment.onViewClicked.
 */
package com.talveno.cbti.MVP.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RevisitStep1ClickListenerThree
        extends DebouncingOnClickListener {

    RevisitStep1ClickListenerThree(MedicalRevisitStep1Fragment_ViewBinding binding, MedicalRevisitStep1Fragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    final MedicalRevisitStep1Fragment_ViewBinding binding;
    final MedicalRevisitStep1Fragment fragment;

    /**
     * Reached only through the base class's debounce, so a burst of taps produces a single
     * onViewClicked call for the view.
     */
    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
