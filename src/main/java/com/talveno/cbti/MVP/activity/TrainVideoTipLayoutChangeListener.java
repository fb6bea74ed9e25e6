package com.talveno.cbti.MVP.activity;

import android.view.View;

/**
 * Watches the emotion/input container: when it grows back by more than the keyboard estimate (the
 * soft keyboard has closed), the draft goes back to a comment on the note itself.
 */
class TrainVideoTipLayoutChangeListener implements View.OnLayoutChangeListener {
    final TrainVideoTipDetailActivity activity;

    TrainVideoTipLayoutChangeListener(TrainVideoTipDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom > activity.keyboardHeight)) {
            activity.commentData.parentid = "0";
            activity.commentData.touserid = "0";
        }
    }
}
