/*
 * A debounced click listener for RecordMedicineActivity: ButterKnife's base class swallows rapid
 * repeat taps, and doClick forwards the tapped view to the activity's shared onViewClicked, which
 * branches on it.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecordMedicineBackTodayClickListener extends DebouncingOnClickListener {
    final RecordMedicineActivity_ViewBinding binding;
    final RecordMedicineActivity activity;

    RecordMedicineBackTodayClickListener(RecordMedicineActivity_ViewBinding binding, RecordMedicineActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
