/*
 * Collapses an open medicine row and reports a finish action for the row position fixed at
 * construction.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.view.View;

class MedicineDeleteClickListener implements View.OnClickListener {
    final RecordMedicineAdapter adapter;

    final RecordMedicineAdapter.ViewHolder holder;

    final int position;

    MedicineDeleteClickListener(RecordMedicineAdapter adapter, RecordMedicineAdapter.ViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.recordActionListener != null) {
            // Collapsing first re-enables swiping, which expanding the row disables; a row already
            // collapsed is left alone, and nothing happens at all without a listener.
            if (holder.recordMedicineExpand.isExpanded()) {
                holder.recordMedicineExpand.collapse();
                holder.recordMedicineSwipe.setCanScroll(true);
            }
            adapter.recordActionListener.onFinish(position);
        }
    }
}
