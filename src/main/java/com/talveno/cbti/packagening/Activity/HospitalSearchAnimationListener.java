/*
 * Runs when the back-button fade-out ends. It starts the stored fade-in on the hospital container
 * and reloads the hospital list with an empty parameter map.
 */
package com.talveno.cbti.packagening.Activity;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import java.util.HashMap;

class HospitalSearchAnimationListener implements Animation.AnimationListener {
    final HospitalBackAnimationClickListener outer;
    final AlphaAnimation animation;

    HospitalSearchAnimationListener(HospitalBackAnimationClickListener o, AlphaAnimation animation) {
        outer = o;
        this.animation = animation;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // this.animation is the fade-in handed over at construction. The callback parameter is the
        // fade-out that just finished.
        outer.outer.outer.activity.choseHospital_RL.startAnimation(this.animation);
        outer.outer.outer.activity.presenter.loadHospitals(outer.outer.outer.activity, new HashMap<>());
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
