/*
 * Debounced click listener for ChoseHospitalActivity: DebouncingOnClickListener ignores further
 * clicks until the main thread has handled the current one, then calls doClick, which passes the
 * clicked view to the activity's onViewClicked.
 */
package com.talveno.cbti.packagening.Activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChoseHospitalClickListener extends DebouncingOnClickListener {
    final ChoseHospitalActivity_ViewBinding binding;
    final ChoseHospitalActivity activity;
    ChoseHospitalClickListener(ChoseHospitalActivity_ViewBinding choseHospitalActivity_viewBinding, ChoseHospitalActivity choseHospitalActivity) {
        this.binding = choseHospitalActivity_viewBinding;
        this.activity = choseHospitalActivity;
    }
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
