/*
 * Handles the complete control of a record row by calling onCancel with the bind-time position. It
 * first closes the row's expanded panel if one is open.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.view.View;

class OldRecordCompleteClickListener implements View.OnClickListener {

    final OldRecordMedicineAdapter adapter;
    final OldRecordMedicineAdapter.ViewHolder holder;
    final int position;

    OldRecordCompleteClickListener(OldRecordMedicineAdapter adapter, OldRecordMedicineAdapter.ViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (null != adapter.recordAllListener) {
            // Collapsing also re-enables swiping, undoing the lock set when the panel expanded.
            // With no listener set, the panel is left as it is.
            if (holder.recordMedicineExpand.isExpanded()) {
                holder.recordMedicineExpand.collapse();
                holder.recordMedicineSwipe.setCanScroll(true);
            }
            adapter.recordAllListener.onCancel(position);
        }
    }
}
