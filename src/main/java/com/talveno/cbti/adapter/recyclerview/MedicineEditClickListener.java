/*
 * Turns a tap on the edit control into onEdit for the bound position, closing the expanded panel
 * first so the row is back to its swipeable state.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.view.View;

class MedicineEditClickListener implements View.OnClickListener {
    final RecordMedicineAdapter adapter;

    final RecordMedicineAdapter.ViewHolder holder;

    final int position;

    MedicineEditClickListener(RecordMedicineAdapter adapter, RecordMedicineAdapter.ViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.recordActionListener != null) {
            if (holder.recordMedicineExpand.isExpanded()) {
                holder.recordMedicineExpand.collapse();
                holder.recordMedicineSwipe.setCanScroll(true);
            }
            // onEdit runs whether or not the row had been expanded.
            adapter.recordActionListener.onEdit(position);
        }
    }
}
