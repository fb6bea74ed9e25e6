/*
 * Toggles a record row's expandable panel on each tap. Swiping is turned off when the panel opens
 * and back on when it closes, so the row cannot be swiped while expanded. No record listener is
 * involved.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.view.View;

class OldRecordExpandClickListener implements View.OnClickListener {

    final OldRecordMedicineAdapter adapter;
    final OldRecordMedicineAdapter.ViewHolder holder;

    OldRecordExpandClickListener(OldRecordMedicineAdapter adapter, OldRecordMedicineAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (holder.recordMedicineExpand.isExpanded()) {
            holder.recordMedicineExpand.collapse();
            holder.recordMedicineSwipe.setCanScroll(true);
        } else {
            holder.recordMedicineExpand.expand();
            holder.recordMedicineSwipe.setCanScroll(false);
        }
    }
}
