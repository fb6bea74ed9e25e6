/*
 * Maps a record row's swipe offset onto its seek control's progress while the row moves.
 */
package com.talveno.cbti.adapter.recyclerview;

import com.talveno.cbti.view.recyclerview.SwipeItemLayout;

class OldRecordSwipeListener implements SwipeItemLayout.SwipeProgressListener {

    final OldRecordMedicineAdapter adapter;
    final OldRecordMedicineAdapter.ViewHolder holder;

    OldRecordSwipeListener(OldRecordMedicineAdapter adapter, OldRecordMedicineAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onSwipeProgress(int leftMargin) {
        int max = OldRecordMedicineAdapter.dipToPx(adapter.context, leftMargin);
        // The dip-to-px result is scaled by -10/7, so 70 px gives -100 and -70 px gives 100.
        holder.recordMedicineSeek.setProgress(-(float) max / 7 * 10);
    }
}
