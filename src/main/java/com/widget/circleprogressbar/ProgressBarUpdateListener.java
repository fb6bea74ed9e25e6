/*
 * On each frame of the progress bar's progressAnimator, stores the animated value as currentValue,
 * sets scaledProgress to progressRange times currentValue over maxValue, and invalidates the bar;
 * frames from any other animator are ignored.
 */
package com.widget.circleprogressbar;

import android.animation.ValueAnimator;

class ProgressBarUpdateListener implements ValueAnimator.AnimatorUpdateListener{

    final SleepDeviceProgressBar progressBar;

    ProgressBarUpdateListener(SleepDeviceProgressBar progressBar){
        this.progressBar = progressBar;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if(animation == progressBar.progressAnimator){
            progressBar.currentValue = (int) animation.getAnimatedValue();
            progressBar.scaledProgress = progressBar.progressRange * ((float)progressBar.currentValue / (float)progressBar.maxValue);
            progressBar.invalidate();
        }
    }
}
