/*
 * Ignores repeat taps on a guidance item that come within one second of the last accepted tap. The
 * timestamp is kept in the adapter's lastClickTime.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.view.View;

import java.util.Calendar;

class MusicDetailGuidanceClickListener implements View.OnClickListener {

    final MusicDetailGuidanceAdapter adapter;

    MusicDetailGuidanceClickListener(MusicDetailGuidanceAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (adapter.itemClickListener != null) {
            long time = Calendar.getInstance().getTimeInMillis();
            // The gap must be strictly greater than 1000 ms: with lastClickTime at 5000, a tap at
            // 6000 is dropped and one at 6001 fires. Rejected taps don't move the window.
            if (time - adapter.lastClickTime > 1000) {
                adapter.lastClickTime = time;
                adapter.itemClickListener.onItemClick(v);
            }
        }
    }
}
