/*
 * Plays the second medicine-record Lottie animation after its composition loads, looping it
 * indefinitely in the same way as the first view.
 */
package com.talveno.cbti.MVP.activity;

import android.view.animation.Animation;

import com.airbnb.lottie.LottieComposition;

class MedicineAnimationSecondListener implements com.airbnb.lottie.OnCompositionLoadedListener {
    final RecordMedicineActivity activity;

    MedicineAnimationSecondListener(RecordMedicineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompositionLoaded(LottieComposition composition) {
        activity.medicineRecordAnimationView2.setComposition(composition);
        activity.medicineRecordAnimationView2.setRepeatCount(Animation.INFINITE );
        activity.medicineRecordAnimationView2.playAnimation();
    }
}
