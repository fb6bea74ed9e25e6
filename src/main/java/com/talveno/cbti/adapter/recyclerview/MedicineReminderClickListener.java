/*
 * Handles the reminder control by collapsing an expanded row, restoring its swipe, then calling
 * onCancel with the captured position.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.view.View;

class MedicineReminderClickListener implements View.OnClickListener {
    final RecordMedicineAdapter adapter;

    final RecordMedicineAdapter.ViewHolder holder;

    final int position;

    MedicineReminderClickListener(RecordMedicineAdapter adapter, RecordMedicineAdapter.ViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // A missing record action listener skips the collapse as well, leaving the row exactly as
        // it was.
        if (adapter.recordActionListener != null) {
            if (holder.recordMedicineExpand.isExpanded()) {
                holder.recordMedicineExpand.collapse();
                holder.recordMedicineSwipe.setCanScroll(true);
            }
            adapter.recordActionListener.onCancel(position);
        }
    }
}
