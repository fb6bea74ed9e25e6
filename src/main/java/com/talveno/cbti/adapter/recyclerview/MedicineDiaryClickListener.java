/*
 * Forwards a tap on a diary row's eat control to the adapter's eatMedicineClickListener as
 * onEatMedicine. It passes the view, the bind-time position and the diary id, which is read from
 * the model at click time.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.view.View;

import com.talveno.cbti.model.MedicineDiaryModel;

class MedicineDiaryClickListener implements View.OnClickListener {

    final MedicineDiaryAdapter adapter;
    final int position;
    final MedicineDiaryModel model;

    MedicineDiaryClickListener(MedicineDiaryAdapter adapter, int position, MedicineDiaryModel model) {
        this.adapter = adapter;
        this.position = position;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        if (adapter.eatMedicineClickListener != null) {
            adapter.eatMedicineClickListener.onEatMedicine(v, position, model.getDiaryid());
        }
    }
}
