/*
 * Handles the delete control of a record row. It closes any expanded panel and allows swipes
 * again, then calls onEdit on the record listener with the bind-time position.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.view.View;

class OldRecordDeleteClickListener implements View.OnClickListener {

    final OldRecordMedicineAdapter adapter;
    final OldRecordMedicineAdapter.ViewHolder holder;
    final int position;

    OldRecordDeleteClickListener(OldRecordMedicineAdapter adapter, OldRecordMedicineAdapter.ViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (null != adapter.recordAllListener) {
            // The collapse happens only when a listener exists, so with none set the tap changes
            // nothing.
            if (holder.recordMedicineExpand.isExpanded()) {
                holder.recordMedicineExpand.collapse();
                holder.recordMedicineSwipe.setCanScroll(true);
            }
            adapter.recordAllListener.onEdit(position);
        }
    }
}
