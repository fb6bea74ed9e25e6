/*
 * Runs when the splash countdown ends. It disables the countdown view and the ad image, opens
 * MainActivity, and then finishes the activity with the splash enter and exit animations.
 */
package com.talveno.cbti.activity;

import android.content.Intent;

import com.talveno.cbti.R;
import com.talveno.cbti.view.CountDownView;

class SecondLoadingCountDownListener implements CountDownView.OnCountdownListener {
    final SecondLoadingActivity activity;

    SecondLoadingCountDownListener(SecondLoadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCountdownFinished() {
        this.activity.cdv.setEnabled(false);
        this.activity.imgAd.setEnabled(false);
        Intent intent = new Intent(activity, MainActivity.class);
        // A null pushStr is left out, so MainActivity receives no pushStr extra at all rather than
        // a null one.
        if (activity.pushStr != null) {
            intent.putExtra("pushStr", this.activity.pushStr);
        }
        this.activity.startActivity(intent);
        this.activity.finish();
        this.activity.overridePendingTransition(R.anim.splash_in, R.anim.splash_out);
    }
}
