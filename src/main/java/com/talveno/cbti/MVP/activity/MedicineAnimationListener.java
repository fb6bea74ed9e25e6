/*
 * Plays the first medicine-record Lottie animation once its composition has loaded, looping it
 * until something stops it.
 */
package com.talveno.cbti.MVP.activity;

import android.view.animation.Animation;

import com.airbnb.lottie.LottieComposition;

class MedicineAnimationListener implements com.airbnb.lottie.OnCompositionLoadedListener {
    final RecordMedicineActivity activity;

    MedicineAnimationListener(RecordMedicineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompositionLoaded(LottieComposition composition) {
        activity.medicineRecordAnimationView.setComposition(composition);
        // Animation.INFINITE makes the animation repeat with no end rather than play once.
        activity.medicineRecordAnimationView.setRepeatCount(Animation.INFINITE );
        activity.medicineRecordAnimationView.playAnimation();
    }
}
