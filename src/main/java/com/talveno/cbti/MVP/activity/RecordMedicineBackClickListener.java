/*
 * Forwards debounced clicks from the medicine screen's bound view to
 * RecordMedicineActivity.onViewClicked. ButterKnife's base class drops clicks that follow too soon
 * after an accepted one.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecordMedicineBackClickListener extends DebouncingOnClickListener {
    final RecordMedicineActivity_ViewBinding binding;
    final RecordMedicineActivity activity;

    RecordMedicineBackClickListener(RecordMedicineActivity_ViewBinding binding, RecordMedicineActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
