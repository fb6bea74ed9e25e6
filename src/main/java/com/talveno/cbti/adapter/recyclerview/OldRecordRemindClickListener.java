/*
 * Routes the remind control of a record row to onStop on the record listener, using the position
 * captured when this listener was built.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.view.View;

/**
 * Remind action. It closes an open panel and re-enables swiping before calling onStop.
 */
class OldRecordRemindClickListener implements View.OnClickListener {

    final OldRecordMedicineAdapter adapter;
    final OldRecordMedicineAdapter.ViewHolder holder;
    final int position;

    OldRecordRemindClickListener(OldRecordMedicineAdapter adapter, OldRecordMedicineAdapter.ViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Without a record listener the tap is ignored entirely, including the collapse. This is
        // the same order used by the complete, delete and edit controls.
        if (null != adapter.recordAllListener) {
            if (holder.recordMedicineExpand.isExpanded()) {
                holder.recordMedicineExpand.collapse();
                holder.recordMedicineSwipe.setCanScroll(true);
            }
            adapter.recordAllListener.onStop(position);
        }
    }
}
