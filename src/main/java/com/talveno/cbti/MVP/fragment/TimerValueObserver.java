package com.talveno.cbti.MVP.fragment;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

/**
 * Shows the remaining timer value formatted by Music4ControllerFragment whenever it changes.
 */
class TimerValueObserver implements Observer {
    final Music4ControllerFragment fragment;

    TimerValueObserver(Music4ControllerFragment music4controllerfragment) {
        fragment = music4controllerfragment;
    }

    public void showRemainingTime(@Nullable Integer remainingTime) {
        // A null value is skipped, which also avoids unboxing null in intValue().
        if (fragment.tvMusicTimeClose != null && remainingTime != null)
            fragment.tvTimeStopPurple.setText(fragment.formatTime(remainingTime.intValue()));
    }

    @Override
    public void onChanged(@Nullable Object remainingTime) {
        showRemainingTime((Integer)remainingTime);
    }
}
