/*
 * Opens the adapter's count picker for a prescribed medicine row on tap. It passes the row's count
 * TextView and the bind-time position, and does no listener check.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.view.View;

class PrescribeCountClickListener implements View.OnClickListener {

    final PrescribeAddMedicineAdapter adapter;
    final PrescribeAddMedicineAdapter.ViewHolder holder;
    final int position;

    PrescribeCountClickListener(PrescribeAddMedicineAdapter adapter, PrescribeAddMedicineAdapter.ViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.showCountPicker(holder.tvMedicineCount, position);
    }
}
