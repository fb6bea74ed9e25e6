/*
 * Reacts to a hospital picked in the adapter by fading the list out.
 * HospitalSelectAnimationListener then fades the list in and loads that hospital's doctors.
 */
package com.talveno.cbti.packagening.Activity;

import android.view.animation.AlphaAnimation;

import com.talveno.cbti.packagening.Adapter.ChoseHospitalRVAdapter;
import com.talveno.cbti.packagening.entity.ChooseHospitalModel;

class HospitalItemSelectListener implements ChoseHospitalRVAdapter.OnHospitalClickListener {
    final ChoseHospitalActivity activity;

    HospitalItemSelectListener(ChoseHospitalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(ChooseHospitalModel model) {

        AlphaAnimation y = new AlphaAnimation(1.0f, 0.0f);
        AlphaAnimation v = new AlphaAnimation(0.0f, 1.0f);
        y.setDuration(500);
        v.setDuration(500);
        v.setFillAfter(true);
        y.setFillAfter(true);
        activity.choseHospital_RL.startAnimation(y);
        // The chosen model is captured so its hospid is still available when the fade-out ends.
        y.setAnimationListener(new HospitalSelectAnimationListener(this, v, model));
        // The fade-in has its own listener: the title changes when the fade-in starts, and the
        // back button is rewired when it ends.
        v.setAnimationListener(new HospitalTitleAnimationListener(this));
    }
}
