package com.talveno.cbti.MVP.fragment;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

/**
 * Shows the fixed timer-close label whenever the observed value changes.
 */
class TimerTextObserver implements Observer {
    final Music4ControllerFragment fragment;

    TimerTextObserver(Music4ControllerFragment music4controllerfragment) {
        fragment = music4controllerfragment;
    }

    public void showTimerCloseLabel(@Nullable String title) {
        // The observed string is not used; the label text is always the same.
        fragment.tvTimeStopPurple.setText("\u5B9A\u65F6\u5173\u95ED");
    }

    @Override
    public void onChanged(@Nullable Object title) {
        showTimerCloseLabel((String)title);
    }
}
