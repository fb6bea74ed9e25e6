/*
 * Seek-bar listener: when a drag starts it stops the presenter's ticker, and on release it asks
 * the presenter to seek to the bar's progress. Progress changes in between are ignored, so each
 * drag makes one seek.
 */
package com.talveno.cbti.MVP.fragment;

import android.widget.SeekBar;

class ProgressSeekListener implements SeekBar.OnSeekBarChangeListener {
    final RelaxMusicPlayerFragment fragment;

    ProgressSeekListener(RelaxMusicPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        fragment.presenter.stopTicker();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // If the presenter is null when the finger lifts, no seek is made.
        if (fragment.presenter != null)
            fragment.presenter.seekTo(seekBar.getProgress());
    }
}
