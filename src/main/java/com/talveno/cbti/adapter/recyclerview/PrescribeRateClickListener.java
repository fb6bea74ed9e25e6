/*
 * Opens the adapter's frequency picker for a prescribed medicine row. It passes the row's rate
 * TextView and the position captured when the row was bound.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.view.View;

class PrescribeRateClickListener implements View.OnClickListener {

    final PrescribeAddMedicineAdapter adapter;
    final PrescribeAddMedicineAdapter.ViewHolder holder;
    final int position;

    PrescribeRateClickListener(PrescribeAddMedicineAdapter adapter, PrescribeAddMedicineAdapter.ViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.showFrequencyPicker(holder.tvMedicineRate, position);
    }
}
