/*
 * Receives each countdown tick along with the time left until the finish, and does nothing with
 * it.
 */
package com.talveno.cbti.MVP.activity;

import com.talveno.cbti.view.CountDownTextView;

class LoginCountDownTickListener implements CountDownTextView.CountDownTickListener {
    final LoginActivity activity;

    LoginCountDownTickListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    public void onTick(long untilFinished) {
    }
}
