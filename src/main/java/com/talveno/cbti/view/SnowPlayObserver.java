/*
 * Reacts to a Boolean playing state from a lifecycle Observer. When playing is true the snow
 * animation stops; otherwise SeekBarSnowView starts the snow again.
 */
package com.talveno.cbti.view;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

class SnowPlayObserver implements Observer {

    final SeekBarSnowView view;

    SnowPlayObserver(SeekBarSnowView view) {
        this.view = view;
    }

    @Override
    public void onChanged(@Nullable Object o) {
        updatePlaying((Boolean) o);
    }


    public void updatePlaying(@Nullable Boolean playing) {
        if (playing) {
            view.snowView.stop();
        } else {
            view.startSnow();
        }
    }
}
