/*
 * Handles a click by running the activity's own back-press handling, just as if the system back
 * key had been pressed.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

class LiveAndVideoBackClickListener implements View.OnClickListener {
    final LiveAndVideoActivity activity;

    LiveAndVideoBackClickListener(LiveAndVideoActivity liveAndVideoActivity) {
        this.activity = liveAndVideoActivity;
    }

    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
