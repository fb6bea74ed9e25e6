/*
 * When one animation on the hospital screen ends, starts the stored AlphaAnimation on
 * choseHospital_RL and asks the presenter to load hospitals with an empty parameter map. The start
 * and repeat callbacks do nothing.
 */
package com.talveno.cbti.packagening.Activity;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import java.util.HashMap;

class HospitalAnimationListener implements Animation.AnimationListener {
    final HospitalAnimationClickListener outer;
    final AlphaAnimation animation;
    
    HospitalAnimationListener(HospitalAnimationClickListener indicatorClickListener, AlphaAnimation animation) {

        outer = indicatorClickListener;
        this.animation = animation;
    }
    @Override
    public void onAnimationStart(Animation animation) {

    }
    @Override
    public void onAnimationEnd(Animation animation) {
        // Uses the field, not the animation that just ended, so the stored animation runs after
        // the first one finishes.
        outer.activity.choseHospital_RL.startAnimation(this.animation);
        outer.activity.presenter.loadHospitals(outer.activity,new HashMap<>());
    }
    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
