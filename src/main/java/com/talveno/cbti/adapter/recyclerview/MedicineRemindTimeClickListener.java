/*
 * Passes a tap on a reminder time row to the adapter's itemClickListener with the clicked view and
 * the position recorded when the row was bound. The tap is ignored if no listener is set.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.view.View;

class MedicineRemindTimeClickListener implements View.OnClickListener {

    final MedicineRemindTimeAdapter adapter;
    final int position;

    MedicineRemindTimeClickListener(MedicineRemindTimeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.itemClickListener != null) {
            adapter.itemClickListener.onItemClick(v, position);
        }
    }
}
