/*
 * Maps a tap on the record control to onStop for the position captured when the row was bound,
 * with any expanded panel closed first.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.view.View;

class MedicineRecordClickListener implements View.OnClickListener {
    final RecordMedicineAdapter adapter;

    final RecordMedicineAdapter.ViewHolder holder;

    final int position;

    MedicineRecordClickListener(RecordMedicineAdapter adapter, RecordMedicineAdapter.ViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.recordActionListener != null) {
            // Without the collapse, the row would stay expanded with swiping still disabled after
            // the action.
            if (holder.recordMedicineExpand.isExpanded()) {
                holder.recordMedicineExpand.collapse();
                holder.recordMedicineSwipe.setCanScroll(true);
            }
            adapter.recordActionListener.onStop(position);
        }
    }
}
