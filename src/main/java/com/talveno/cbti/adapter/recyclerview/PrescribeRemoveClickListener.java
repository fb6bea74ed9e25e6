/*
 * Removes a prescribed medicine row on tap by calling removeItem with the position captured at
 * bind time. There is no listener check.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.view.View;

class PrescribeRemoveClickListener implements View.OnClickListener {

    final PrescribeAddMedicineAdapter adapter;
    final int position;

    PrescribeRemoveClickListener(PrescribeAddMedicineAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.removeItem(position);
    }
}
