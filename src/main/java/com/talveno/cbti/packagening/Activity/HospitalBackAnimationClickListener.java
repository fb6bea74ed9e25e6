/*
 * Handles the title-bar back button while doctors are shown. It fades the hospital container out,
 * then HospitalSearchAnimationListener fades it back in and reloads hospitals.
 */
package com.talveno.cbti.packagening.Activity;

import android.view.View;
import android.view.animation.AlphaAnimation;

class HospitalBackAnimationClickListener implements View.OnClickListener {
    final HospitalTitleAnimationListener outer;

    HospitalBackAnimationClickListener(HospitalTitleAnimationListener o) {
        outer = o;
    }

    @Override
    public void onClick(View v) {
        AlphaAnimation y = new AlphaAnimation(1.0f, 0.0f);
        AlphaAnimation v2 = new AlphaAnimation(0.0f, 1.0f);
        y.setDuration(500);
        v2.setDuration(500);
        y.setFillAfter(true);
        v2.setFillAfter(true);
        // The activity is reached through the chain of title listener, then item-select listener,
        // then activity.
        outer.outer.activity.choseHospital_RL.startAnimation(y);
        y.setAnimationListener(new HospitalSearchAnimationListener(this, v2));
    }
}
