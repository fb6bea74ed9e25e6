/*
 * Sends a tap on the add control to the record action listener's onRecordAll, doing nothing when
 * no listener is registered.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.view.View;

class MedicineAddClickListener implements View.OnClickListener {
    final RecordMedicineAdapter adapter;

    MedicineAddClickListener(RecordMedicineAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (adapter.recordActionListener != null) {
            adapter.recordActionListener.onRecordAll();
        }
    }
}
