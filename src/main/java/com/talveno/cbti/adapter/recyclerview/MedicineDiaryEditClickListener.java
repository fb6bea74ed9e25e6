package com.talveno.cbti.adapter.recyclerview;

import android.view.View;

import com.talveno.cbti.model.MedicineDiaryModel;

/**
 * Edit action for a diary row. It uses the same listener as the eat action but calls onNotEatMedicine.
 */
class MedicineDiaryEditClickListener implements View.OnClickListener {

    final MedicineDiaryAdapter adapter;
    final int position;
    final MedicineDiaryModel model;

    MedicineDiaryEditClickListener(MedicineDiaryAdapter adapter, int position, MedicineDiaryModel model) {
        this.adapter = adapter;
        this.position = position;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        // Nothing happens while eatMedicineClickListener is null, so edit and eat are enabled or
        // disabled together.
        if (adapter.eatMedicineClickListener != null) {
            adapter.eatMedicineClickListener.onNotEatMedicine(v, position, model.getDiaryid());
        }
    }
}
