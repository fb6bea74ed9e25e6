package com.talveno.cbti.MVP.activity;

import android.graphics.Color;

import com.talveno.cbti.view.CountDownTextView;

class ChangePhoneCountDownListener implements CountDownTextView.CountDownStartListener {
    final ChangePhoneActivity activity;

    ChangePhoneCountDownListener(ChangePhoneActivity activity) {
        this.activity = activity;
    }

    /**
     * When the countdown starts, only the text colour changes to #BABABA. Nothing else about
     * tv_count_down is touched here.
     */
    @Override
    public void onStart() {
        activity.tv_count_down.setTextColor(Color.parseColor("#BABABA"));
    }
}
