/*
 * Throttles taps on the relax music rows to one per second across the whole adapter, using its
 * shared lastClickTime.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.view.View;

import java.util.Calendar;

class RelaxMusicClickListener implements View.OnClickListener {
    final RelaxMusicGuidanceAdapter adapter;

    RelaxMusicClickListener(RelaxMusicGuidanceAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (adapter.itemClickListener != null) {
            Calendar calendar = Calendar.getInstance();
            long currentTime = calendar.getTimeInMillis();
            // Example: last accepted at 5000, a tap at 5800 is dropped and one at 6001 passes;
            // rejected taps do not move the window.
            if (currentTime - adapter.lastClickTime > 1000) {
                adapter.lastClickTime = currentTime;
                adapter.itemClickListener.onItemClick(v);
            }
        }
    }
}
