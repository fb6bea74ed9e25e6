/*
 * When a swipe settles, marks the row's seek control selected and reports an item click, but only
 * if the seek control says its animation has started.
 */
package com.talveno.cbti.adapter.recyclerview;

import com.talveno.cbti.view.recyclerview.SwipeItemLayout;

class MedicineSwipeStateListener implements SwipeItemLayout.SwipeStateListener {
    final RecordMedicineAdapter adapter;

    final RecordMedicineAdapter.ViewHolder holder;

    final int position;

    MedicineSwipeStateListener(RecordMedicineAdapter adapter, RecordMedicineAdapter.ViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onSwipeSettled() {
        // Settling without a started animation changes nothing and reports nothing.
        if (holder.recordMedicineSeek.isAnimationStarted()) {
            holder.recordMedicineSeek.setSelected(true);
            if (adapter.recordActionListener != null) {
                adapter.recordActionListener.onItemClick(position);
            }
        }
    }
}
