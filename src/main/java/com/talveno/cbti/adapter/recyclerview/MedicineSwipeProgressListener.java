/*
 * Mirrors a medicine row's swipe distance onto its seek control, scaled and negated.
 */
package com.talveno.cbti.adapter.recyclerview;

import com.talveno.cbti.view.recyclerview.SwipeItemLayout;

class MedicineSwipeProgressListener implements SwipeItemLayout.SwipeProgressListener {
    final RecordMedicineAdapter adapter;

    final RecordMedicineAdapter.ViewHolder holder;

    MedicineSwipeProgressListener(RecordMedicineAdapter adapter, RecordMedicineAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onSwipeProgress(int progress) {
        int padding = RecordMedicineAdapter.pxToDp(adapter.context, progress);
        // Example: a converted padding of 35 gives -35 / 7f * 10 = -50.0; negation happens on the
        // int before the float division.
        holder.recordMedicineSeek.setProgress(-padding / 7f * 10);
    }
}
