/*
 * Second debounced listener for ChoseHospitalActivity, with the same body as
 * ChoseHospitalClickListener: each click let through is passed to the activity's onViewClicked.
 * The stored binding is not read by doClick.
 */
package com.talveno.cbti.packagening.Activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChoseHospitalSecondClickListener extends DebouncingOnClickListener {
    final ChoseHospitalActivity_ViewBinding binding;
    final ChoseHospitalActivity activity;
    ChoseHospitalSecondClickListener(ChoseHospitalActivity_ViewBinding choseHospitalActivity_viewBinding, ChoseHospitalActivity choseHospitalActivity) {
        this.binding = choseHospitalActivity_viewBinding;
        this.activity = choseHospitalActivity;
    }
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
