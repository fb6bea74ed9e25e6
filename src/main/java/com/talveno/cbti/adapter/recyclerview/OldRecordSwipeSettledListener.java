/*
 * When a record row's swipe comes to rest, marks its seek control selected and reports onCardClick
 * with the bind-time position. This happens only if the seek animation has started.
 */
package com.talveno.cbti.adapter.recyclerview;

import com.talveno.cbti.view.recyclerview.SwipeItemLayout;

class OldRecordSwipeSettledListener implements SwipeItemLayout.SwipeStateListener {

    final OldRecordMedicineAdapter adapter;
    final OldRecordMedicineAdapter.ViewHolder holder;
    final int position;

    OldRecordSwipeSettledListener(OldRecordMedicineAdapter adapter, OldRecordMedicineAdapter.ViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onSwipeSettled() {
        // A swipe that settles before the seek animation starts changes nothing. The seek control
        // is marked selected even without a record listener.
        if (holder.recordMedicineSeek.isAnimationStarted()) {
            holder.recordMedicineSeek.setSelected(true);
            if (null != adapter.recordAllListener) {
                adapter.recordAllListener.onCardClick(position);
            }
        }
    }
}
