/*
 * A Butter Knife click listener that delivers the clicked view to
 * MedicalRevisitStep1Fragment.onViewClicked.
 */
package com.talveno.cbti.MVP.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RevisitStep1ClickListenerTwo
        extends DebouncingOnClickListener {

    RevisitStep1ClickListenerTwo(MedicalRevisitStep1Fragment_ViewBinding binding, MedicalRevisitStep1Fragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    final MedicalRevisitStep1Fragment_ViewBinding binding;
    final MedicalRevisitStep1Fragment fragment;

    /**
     * DebouncingOnClickListener filters rapid repeated taps first, so onViewClicked receives one
     * call per burst.
     */
    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
