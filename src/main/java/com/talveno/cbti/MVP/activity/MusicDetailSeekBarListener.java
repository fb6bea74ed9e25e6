/*
 * Drives seeking from the music detail seek bar: touching the bar stops the presenter, and
 * releasing it seeks to the bar's progress.
 */
package com.talveno.cbti.MVP.activity;

import android.widget.SeekBar;

class MusicDetailSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    private final MusicDetailActivity activity;

    MusicDetailSeekBarListener(MusicDetailActivity activity){
        this.activity = activity;
    }
    
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Both steps are skipped while the presenter is null, and progress changes during the drag
        // are not acted on.
        if(activity.presenter != null){
            activity.presenter.onStop();
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if(activity.presenter != null){
            // The progress value is passed to seekTo unchanged, in the seek bar's own units.
            activity.presenter.seekTo(seekBar.getProgress());
        }
    }
}
