/*
 * A Butter Knife click listener that forwards the clicked view to
 * MedicalRevisitStep3Fragment.onViewClick.
 */
package com.talveno.cbti.MVP.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RevisitStep3ClickListener
        extends DebouncingOnClickListener {

    RevisitStep3ClickListener(MedicalRevisitStep3Fragment_ViewBinding binding, MedicalRevisitStep3Fragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    final MedicalRevisitStep3Fragment_ViewBinding binding;
    final MedicalRevisitStep3Fragment fragment;

    /**
     * The inherited debounce drops rapid repeat taps before this runs, so onViewClick sees one
     * click per burst.
     */
    @Override
    public void doClick(View view) {
        this.fragment.onViewClick(view);
    }
}
