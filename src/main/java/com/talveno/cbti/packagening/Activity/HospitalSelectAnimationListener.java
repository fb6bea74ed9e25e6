/*
 * Completes the hospital-selection transition. When the fade-out ends, it starts the held fade-in
 * and requests the doctor list for the chosen hospital.
 */
package com.talveno.cbti.packagening.Activity;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.talveno.cbti.packagening.entity.ChooseHospitalModel;

import java.util.HashMap;
import java.util.Map;

class HospitalSelectAnimationListener implements Animation.AnimationListener {
    final HospitalItemSelectListener outer;
    final AlphaAnimation animation;
    final ChooseHospitalModel model;

    HospitalSelectAnimationListener(HospitalItemSelectListener o, AlphaAnimation animation, ChooseHospitalModel model) {
        outer = o;
        this.animation = animation;
        this.model = model;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // this.animation is the fade-in. Its own HospitalTitleAnimationListener updates the title
        // bar as it begins.
        outer.activity.choseHospital_RL.startAnimation(this.animation);
        Map<String, String> map = new HashMap<>();
        map.put("hospid", model.getHospid());
        // Content is empty here, the reverse of the search text watcher, which sends an empty
        // hospid with the typed text.
        map.put("content", "");
        outer.activity.presenter.loadDoctorList(outer.activity, map);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
