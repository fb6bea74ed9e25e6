/*
 * Debounced click handler that forwards the tapped view to
 * MedicineHistoryDescActivity.onViewClicked; the binding field is stored but not read here.
 */
package com.talveno.cbti.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DescSnoringClickListener extends DebouncingOnClickListener {
    final MedicineHistoryDescActivity_ViewBinding binding;
    final MedicineHistoryDescActivity activity;

    DescSnoringClickListener(MedicineHistoryDescActivity_ViewBinding binding, MedicineHistoryDescActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Taps repeated within the same frame are dropped by the butterknife base class before
        // this runs.
        activity.onViewClicked(view);
    }
}
