/*
 * Skip button of the splash screen. It leads to MainActivity just as the countdown's end does, but
 * it also stops the countdown before the activity finishes.
 */
package com.talveno.cbti.activity;

import android.content.Intent;
import android.view.View;

import com.talveno.cbti.R;

class SecondLoadingSkipClickListener implements View.OnClickListener {
    final SecondLoadingActivity activity;

    SecondLoadingSkipClickListener(SecondLoadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.imgAd.setEnabled(false);
        activity.cdv.setEnabled(false);
        Intent intent = new Intent(activity, MainActivity.class);
        // pushStr is forwarded only when set, the same rule used by
        // SecondLoadingCountDownListener.
        if (activity.pushStr != null) {
            intent.putExtra("pushStr", this.activity.pushStr);
        }
        activity.startActivity(intent);
        activity.cdv.stopCountdown();
        activity.finish();
        activity.overridePendingTransition(R.anim.splash_in, R.anim.splash_out);
    }
}
