/*
 * Passes each click on a bound view of the medicine search screen to the activity's onViewClicked,
 * together with the clicked view.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The ButterKnife debouncing base ignores a repeat click that comes before the previous one is
 * released.
 */
class MedicineSearchViewClickListener extends DebouncingOnClickListener {
    private final MedicineSearchActivity_ViewBinding innerBinding;
    private final MedicineSearchActivity activity;

    MedicineSearchViewClickListener(MedicineSearchActivity_ViewBinding innerBinding, MedicineSearchActivity activity){
        this.innerBinding = innerBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
