/*
 * Countdown tick listener for the change-phone screen that receives each tick, with the seconds
 * left, and ignores it.
 */
package com.talveno.cbti.MVP.activity;

import com.talveno.cbti.view.CountDownTextView;

class ChangePhoneCountDownTickListener implements CountDownTextView.CountDownTickListener {
    final ChangePhoneActivity activity;

    ChangePhoneCountDownTickListener(ChangePhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTick(long secondsUntilFinished) {

    }
}
