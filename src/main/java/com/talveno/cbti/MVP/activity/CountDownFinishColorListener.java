/*
 * When the countdown text view finishes counting, sets that view's text color to the fixed color
 * parsed from the hex string.
 */
package com.talveno.cbti.MVP.activity;

import android.graphics.Color;

import com.talveno.cbti.view.CountDownTextView;

class CountDownFinishColorListener implements CountDownTextView.CountDownFinishListener {
    final ChangePhoneActivity activity;

    CountDownFinishColorListener(ChangePhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        activity.tv_count_down.setTextColor(Color.parseColor("#AF8FFF"));
    }
}
