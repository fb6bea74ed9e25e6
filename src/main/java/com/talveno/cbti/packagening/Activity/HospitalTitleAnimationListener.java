/*
 * Tied to the doctor-list fade-in. At its start, the title becomes 选择就诊医生 and the back arrow
 * shows; at its end, the back button is rewired to fade back to hospitals.
 */
package com.talveno.cbti.packagening.Activity;

import android.view.animation.Animation;

class HospitalTitleAnimationListener implements Animation.AnimationListener {
    final HospitalItemSelectListener outer;

    HospitalTitleAnimationListener(HospitalItemSelectListener o) {
        outer = o;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        outer.activity.setMyTitle("选择就诊医生");
        outer.activity.getMyTitleBarView().setLeftImageVisible(true);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The handler is replaced only at the end, so a back tap during the fade keeps the earlier
        // handler.
        outer.activity.getMyTitleBarView().setBackClickListener(new HospitalBackAnimationClickListener(this));
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
