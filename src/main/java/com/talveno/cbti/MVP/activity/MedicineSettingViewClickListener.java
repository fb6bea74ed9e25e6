/*
 * Routes each click on a bound view of the medicine settings screen to onViewClicked, which takes
 * no argument, so the clicked view is not passed on.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Extends ButterKnife's debouncing listener, so rapid repeat clicks are dropped before doClick
 * runs.
 */
class MedicineSettingViewClickListener extends DebouncingOnClickListener {
    private final MedicineSettingActivity_ViewBinding innerBinding;
    private final MedicineSettingActivity activity;

    MedicineSettingViewClickListener(MedicineSettingActivity_ViewBinding innerBinding, MedicineSettingActivity activity){
        this.innerBinding = innerBinding;
        this.activity = activity;
    }
    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
