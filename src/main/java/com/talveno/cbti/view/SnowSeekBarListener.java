/*
 * Passes every SeekBar progress change, from the user or from code, to
 * SeekBarSnowView.onSeekProgressChanged. The start-tracking and stop-tracking touch callbacks do
 * nothing.
 */
package com.talveno.cbti.view;

import android.widget.SeekBar;

class SnowSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    final SeekBarSnowView view;

    SnowSeekBarListener(SeekBarSnowView view) {
        this.view = view;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        view.onSeekProgressChanged(seekBar, progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
