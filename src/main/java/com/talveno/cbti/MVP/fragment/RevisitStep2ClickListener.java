/*
 * A Butter Knife click listener that passes the clicked view to
 * MedicalRevisitStep2Fragment.onViewClick.
 */
package com.talveno.cbti.MVP.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RevisitStep2ClickListener
        extends DebouncingOnClickListener {

    RevisitStep2ClickListener(MedicalRevisitStep2Fragment_ViewBinding binding, MedicalRevisitStep2Fragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    final MedicalRevisitStep2Fragment_ViewBinding binding;
    final MedicalRevisitStep2Fragment fragment;

    /**
     * DebouncingOnClickListener calls this only for clicks that pass its debounce, so rapid repeat
     * taps reach onViewClick once.
     */
    @Override
    public void doClick(View view) {
        this.fragment.onViewClick(view);
    }
}
