/*
 * Forwards a tap on a medical history row to the adapter's item listener with only the bind-time
 * position. The clicked view is not passed on.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.view.View;

class MedicalHistoryClickListener implements View.OnClickListener {

    final MedicalHistoryAdapter adapter;
    final int position;

    MedicalHistoryClickListener(MedicalHistoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.itemClickListener != null) {
            adapter.itemClickListener.onItemClick(position);
        }
    }
}
