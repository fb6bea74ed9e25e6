/*
 * Forwards each click on a bound view of the remind-time screen to the activity's onViewClick,
 * passing the clicked view along.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * ButterKnife's debouncing base class drops a repeat click that arrives before the previous one is
 * released, and calls doClick for the others.
 */
class MedicineRemindTimeViewClickListener extends DebouncingOnClickListener {
    private final MedicineRemindTimeActivity_ViewBinding innerBinding;
    private final MedicineRemindTimeActivity activity;

    MedicineRemindTimeViewClickListener(MedicineRemindTimeActivity_ViewBinding innerBinding, MedicineRemindTimeActivity activity){
        this.innerBinding = innerBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClick(view);
    }
}
