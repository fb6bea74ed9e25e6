/*
 * Implements the countdown's start callback. When counting begins, the countdown text turns grey
 * (#A3A4B5), and the finish callback in LoginCountDownStartListener later replaces that colour.
 */
package com.talveno.cbti.MVP.activity;

import android.graphics.Color;

import com.talveno.cbti.view.CountDownTextView;

class LoginCountDownFinishListener implements CountDownTextView.CountDownStartListener {
    final LoginActivity activity;

    LoginCountDownFinishListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    public void onStart() {
        this.activity.tv_count_down.setTextColor(Color.parseColor("#A3A4B5"));
    }
}
