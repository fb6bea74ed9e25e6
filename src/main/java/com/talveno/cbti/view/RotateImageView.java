/*
 * An image view that spins itself without end through a ValueAnimator and pauses and resumes that
 * spin with its host's lifecycle. When the context is a LifecycleOwner, the view registers itself
 * as an observer, so ON_PAUSE and ON_RESUME reach onPause and onResume. The isRotating flag is
 * saved with the view state, and restoring a state in which it was set starts the rotation again.
 */
package com.talveno.cbti.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.OnLifecycleEvent;

/**
 * @description 在ACTIVITY或者FRAGMENT转入后台时暂停ValueAnimator的旋转，回到前台时恢复
 * 通过getLifecycle()注册监听器
 */

public class RotateImageView extends AppCompatImageView implements LifecycleObserver {
    /**
     * 2 × 3600 gives 7200 ms for one turn from 0 to 360.
     */
    private static final long ROTATION_DURATION = 2 * 3600;

    private boolean isRotating;

    private ValueAnimator animator;

    private static final String EXTRA_IS_ROTATING = "EXTRA_IS_ROTATING";
    private static final String EXTRA_SUPER_STATE = "EXTRA_SUPER_STATE";

    public RotateImageView(@NonNull Context context) {
        this(context, null);
    }

    public RotateImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        if (context instanceof LifecycleOwner) {
            ((LifecycleOwner) context).getLifecycle().addObserver(this);
        }
    }

    public void startRotation() {
        // Cancelling first keeps a single animator running when startRotation is called again.
        stopRotation();
        isRotating = true;
        float beginValue = getRotation();
        animator = ValueAnimator.ofFloat(0, 360);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setDuration(ROTATION_DURATION);
        animator.setInterpolator(new LinearInterpolator());
        // The rotation in effect at start is handed to the update listener together with the view.
        animator.addUpdateListener(new RotateUpdateListener(this, beginValue));

        animator.start();
    }

    public void stopRotation() {
        isRotating = false;
        if (animator != null) {
            animator.cancel();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        if (isRotating && animator != null) {
            // ValueAnimator.pause and resume exist only from API 19, so older devices keep
            // spinning in the background.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                animator.pause();
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        if (isRotating && animator != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                animator.resume();
            }
        }
    }

    @Nullable
    @Override
    protected Parcelable onSaveInstanceState() {
        final Parcelable superState = super.onSaveInstanceState();
        // The super state is wrapped in a Bundle, and onRestoreInstanceState unwraps it under the
        // same key; a state that is not a Bundle goes to the superclass unchanged.
        Bundle bundle = new Bundle();
        bundle.putBoolean(EXTRA_IS_ROTATING, isRotating);
        bundle.putParcelable(EXTRA_SUPER_STATE, superState);
        return bundle;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        Parcelable superState = state;
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            isRotating = bundle.getBoolean(EXTRA_IS_ROTATING);
            superState = bundle.getParcelable(EXTRA_SUPER_STATE);
        }
        super.onRestoreInstanceState(superState);
        if (isRotating) {
            startRotation();
        }
    }
}
