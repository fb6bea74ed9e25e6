/*
 * Shows or hides the snow view from a Boolean visibility value. Showing makes the view visible,
 * then resumes an animation already running or starts a new one through SeekBarSnowView. Hiding
 * makes it INVISIBLE, which keeps its layout space, and pauses a running animation so it can later
 * resume.
 */
package com.talveno.cbti.view;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.view.View;

class SnowVisibilityObserver implements Observer {

    final SeekBarSnowView view;

    SnowVisibilityObserver(SeekBarSnowView view) {
        this.view = view;
    }

    @Override
    public void onChanged(@Nullable Object o) {
        updateVisibility((Boolean) o);
    }

    public void updateVisibility(@Nullable Boolean visible) {
        if (visible) {
            view.snowView.setVisibility(View.VISIBLE);
            if (view.snowView.isRunning()) {
                // 已经在运动中
                view.snowView.resume();
            } else {
                view.startSnow();
            }
        } else {
            view.snowView.setVisibility(View.INVISIBLE);
            if (view.snowView.isRunning()) {
                view.snowView.pause();
            }
        }
    }
}
