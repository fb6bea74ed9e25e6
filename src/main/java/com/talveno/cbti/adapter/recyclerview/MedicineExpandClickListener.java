/*
 * Toggles a medicine row's expandable panel and keeps swiping in step with it: swipe is disabled
 * while expanded and re-enabled on collapse.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.view.View;

class MedicineExpandClickListener implements View.OnClickListener {
    final RecordMedicineAdapter adapter;

    final RecordMedicineAdapter.ViewHolder holder;

    MedicineExpandClickListener(RecordMedicineAdapter adapter, RecordMedicineAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Runs without any listener check, so it works even when no record action listener is set.
        if (holder.recordMedicineExpand.isExpanded()) {
            holder.recordMedicineExpand.collapse();
            holder.recordMedicineSwipe.setCanScroll(true);
        } else {
            holder.recordMedicineExpand.expand();
            holder.recordMedicineSwipe.setCanScroll(false);
        }
    }
}
