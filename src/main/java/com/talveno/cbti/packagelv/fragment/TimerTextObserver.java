/*
 * Watches a string stream for the music controller fragment and sets its purple timer label to the
 * fixed text "定时" on each change.
 */
package com.talveno.cbti.packagelv.fragment;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

class TimerTextObserver implements Observer<String> {
    final Music4ControllerFragmentNew musicFragment;

    TimerTextObserver(Music4ControllerFragmentNew music4ControllerFragment) {
        musicFragment = music4ControllerFragment;
    }

    @Override
    public void onChanged(@Nullable String str) {
        resetTimerText(str);
    }

    /**
     * The incoming value, null included, is ignored; every change resets the label to the same
     * text.
     */
    public void resetTimerText(@Nullable String str) {
        musicFragment.tvTimeStopPurple.setText("定时");
    }
}
