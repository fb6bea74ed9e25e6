/*
 * Handles the edit control of a record row by calling onFinish on the record listener with the
 * bind-time position. It first collapses an open panel.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.view.View;

class OldRecordEditClickListener implements View.OnClickListener {

    final OldRecordMedicineAdapter adapter;
    final OldRecordMedicineAdapter.ViewHolder holder;
    final int position;

    OldRecordEditClickListener(OldRecordMedicineAdapter adapter, OldRecordMedicineAdapter.ViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (null != adapter.recordAllListener) {
            // setCanScroll(true) must go with the collapse: expanding turned swiping off, and the
            // row stays unswipeable until it is turned back on.
            if (holder.recordMedicineExpand.isExpanded()) {
                holder.recordMedicineExpand.collapse();
                holder.recordMedicineSwipe.setCanScroll(true);
            }
            adapter.recordAllListener.onFinish(position);
        }
    }
}
