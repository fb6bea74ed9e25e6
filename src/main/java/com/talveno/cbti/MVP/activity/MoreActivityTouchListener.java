/*
 * Resets the activity's modeChanged flag on every touch of the view it is attached to.
 */
package com.talveno.cbti.MVP.activity;

import android.view.MotionEvent;
import android.view.View;

class MoreActivityTouchListener implements View.OnTouchListener {
    final RecordMoreActivity activity;

    MoreActivityTouchListener(RecordMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent ev) {
        activity.modeChanged = false;
        // Returning false leaves the event unconsumed, so the view still handles the touch
        // normally.
        return false;
    }
}
