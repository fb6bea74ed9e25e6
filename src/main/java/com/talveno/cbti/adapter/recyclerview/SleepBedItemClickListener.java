/*
 * Forwards a tap on a sleep bed row, with the view and its bind-time position, to the adapter's
 * listener if any.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.view.View;

class SleepBedItemClickListener implements View.OnClickListener {
    final SleepBedListAdapter adapter;

    final int position;

    SleepBedItemClickListener(SleepBedListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onItemClick(v, position);
        }
    }
}
