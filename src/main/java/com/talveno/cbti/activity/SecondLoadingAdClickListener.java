/*
 * Handles a tap on the splash ad. It disables the countdown view and the ad image so neither
 * reacts again. It then opens ActivityInfoActivity with the ad's activeid, sharedata and title
 * plus the fixed key "0" and from "loading_advert". Finally it stops the countdown and finishes
 * with the splash animations.
 */
package com.talveno.cbti.activity;

import android.content.Intent;
import android.view.View;

import com.talveno.cbti.MVP.activity.ActivityInfoActivity;
import com.talveno.cbti.R;

class SecondLoadingAdClickListener implements View.OnClickListener {
    final SecondLoadingActivity activity;

    SecondLoadingAdClickListener(SecondLoadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.cdv.setEnabled(false);
        activity.imgAd.setEnabled(false);
        Intent intent = new Intent(activity, ActivityInfoActivity.class);
        intent.putExtra("id", activity.advertModel.activeid);
        intent.putExtra("model", activity.advertModel.sharedata);
        intent.putExtra("title", activity.advertModel.title);
        intent.putExtra("key", "0");
        intent.putExtra("from", "loading_advert");
        activity.startActivity(intent);
        activity.cdv.stopCountdown();
        activity.finish();
        // overridePendingTransition applies to the preceding startActivity and finish, so it must
        // follow them.
        activity.overridePendingTransition(R.anim.splash_in, R.anim.splash_out);
    }
}
