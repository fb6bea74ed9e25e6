package com.talveno.cbti.MVP.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MedicineViewClickListenerJa extends DebouncingOnClickListener {
    final RecordMedicineActivity_ViewBinding binding;
    final RecordMedicineActivity activity;

    MedicineViewClickListenerJa(RecordMedicineActivity_ViewBinding binding, RecordMedicineActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // A new bound view needs no logic here, only handling for it inside onViewClicked.
        activity.onViewClicked(v);
    }
}
