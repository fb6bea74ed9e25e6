/*
 * Debounced click handler that calls MissionInfoActivity.onViewClicked with no arguments, ignoring
 * which view was tapped; the binding field is stored but not read.
 */
package com.talveno.cbti.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MissionInfoClickListener extends DebouncingOnClickListener {
    final MissionInfoActivity_ViewBinding binding;
    final MissionInfoActivity activity;

    MissionInfoClickListener(MissionInfoActivity_ViewBinding binding, MissionInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
