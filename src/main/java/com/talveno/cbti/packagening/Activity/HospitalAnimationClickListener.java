/*
 * Fades the hospital list container out over 500 ms. HospitalAnimationListener receives a matching
 * 500 ms fade-in to run after the fade-out.
 */
package com.talveno.cbti.packagening.Activity;

import android.view.View;
import android.view.animation.AlphaAnimation;

class HospitalAnimationClickListener implements View.OnClickListener {
    final ChoseHospitalActivity activity;

    HospitalAnimationClickListener(ChoseHospitalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AlphaAnimation y = new AlphaAnimation(1.0f, 0.0f);
        AlphaAnimation v2 = new AlphaAnimation(0.0f, 1.0f);
        y.setDuration(500);
        v2.setDuration(500);
        // setFillAfter holds each animation's final alpha, so the container stays invisible
        // between the fade-out and the fade-in.
        y.setFillAfter(true);
        v2.setFillAfter(true);
        activity.choseHospital_RL.startAnimation(y);
        y.setAnimationListener(new HospitalAnimationListener(this, v2));
    }
}
