/*
 * A Butter Knife click listener that hands the clicked view to
 * MedicalRevisitStep1Fragment.onViewClicked.
 */
package com.talveno.cbti.MVP.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RevisitStep1ClickListenerOne
        extends DebouncingOnClickListener {

    RevisitStep1ClickListenerOne(MedicalRevisitStep1Fragment_ViewBinding binding, MedicalRevisitStep1Fragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    final MedicalRevisitStep1Fragment_ViewBinding binding;
    final MedicalRevisitStep1Fragment fragment;

    /**
     * This runs only when DebouncingOnClickListener's debounce accepts the click, so a quick
     * double tap triggers onViewClicked once.
     */
    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
