package com.talveno.cbti.MVP.activity;

import android.graphics.Color;

import com.talveno.cbti.view.CountDownTextView;

class ChangePhoneCountDownListener implements CountDownTextView.CountDownFinishListener2 {
    final ChangePhoneActivity activity;

    ChangePhoneCountDownListener(ChangePhoneActivity activity) {
        this.activity = activity;
    }

    /**
     * When the countdown ends, only the text colour changes to #BABABA. Nothing else about
     * tv_count_down is touched here.
     */
    @Override
    public void onCountDownFinished() {
        activity.tv_count_down.setTextColor(Color.parseColor("#BABABA"));
    }
}
