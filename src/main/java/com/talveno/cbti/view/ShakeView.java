/*
 * A frame layout that shakes through a ValueAnimator while its isShaking flag is set. startShake
 * sets the flag and, when no animator exists, calls updateAnimation. That method builds and starts
 * a new 2000 ms animator only while the flag is still set, and otherwise clears the animator.
 * stopShake only clears the flag, and detaching from the window stops, cancels and clears
 * everything, including queued handler callbacks.
 */
package com.talveno.cbti.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.animation.CycleInterpolator;
import android.widget.FrameLayout;

public class ShakeView extends FrameLayout {
    private static final float SHAKE_AMPLITUDE = 15;
    private static final int SHAKE_CYCLES = 4;
    private static final long SHAKE_DURATION = 2000;

    /**
     * Default value of 10000; any positive duration passed to startShake replaces it.
     */
    long maxDuration=10000;
    Handler handler=new Handler(Looper.getMainLooper());


    private boolean isShaking;
    private ValueAnimator animator;

    public ShakeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ShakeView(@NonNull Context context) {
        this(context, null);

    }

    public void startShake(long duration) {
        if (isShaking) {
            return;
        }
        isShaking = true;
        if(duration>0){
            maxDuration=duration;
        }
        if (animator == null) {
            handler.removeCallbacksAndMessages(null);
            updateAnimation();
        }
    }

    public void stopShake() {
        if (!isShaking) {
            return;
        }
        isShaking = false;
    }

    final void updateAnimation() {
            if (isShaking) {
                animator = ValueAnimator.ofFloat(SHAKE_AMPLITUDE);
                // The cycle interpolator runs the value through 4 full oscillations, each about
                // 500 ms long over the 2000 ms.
                animator.setInterpolator(new CycleInterpolator(SHAKE_CYCLES));
                animator.setDuration(SHAKE_DURATION);
                animator.addUpdateListener(new ShakeUpdateListener(this));
                animator.addListener(new ShakeAnimatorListener(this));
                animator.start();
            } else {
                animator = null;
            }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        stopShake();
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        handler.removeCallbacksAndMessages(null);
    }
}
