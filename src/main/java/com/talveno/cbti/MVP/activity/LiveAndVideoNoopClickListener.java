/*
 * A click listener whose handler is empty, so a tap on a view given this listener has no effect.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

class LiveAndVideoNoopClickListener implements View.OnClickListener {
    final LiveAndVideoActivity activity;

    LiveAndVideoNoopClickListener(LiveAndVideoActivity liveAndVideoActivity) {
        this.activity = liveAndVideoActivity;
    }

    public void onClick(View view) {
    }
}
