/*
 * Implements the countdown's finish callback. When counting ends, the countdown text returns to
 * #6446FA, undoing the grey that LoginCountDownFinishListener set at the start.
 */
package com.talveno.cbti.MVP.activity;

import android.graphics.Color;

import com.talveno.cbti.view.CountDownTextView;

class LoginCountDownStartListener implements CountDownTextView.CountDownFinishListener {
    final LoginActivity activity;

    LoginCountDownStartListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    public void onFinish() {
        this.activity.tv_count_down.setTextColor(Color.parseColor("#6446FA"));
    }
}
