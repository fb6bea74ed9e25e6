package com.talveno.cbti.packagelv.presenter;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

class PlayingStateObserver2 implements Observer {
    final MusicDetailPresenter2 presenter;

    PlayingStateObserver2(MusicDetailPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onChanged(@Nullable Object playing) {
        onPlayingChanged((Boolean) playing);
    }

    public void onPlayingChanged(@Nullable Boolean playing) {
        // A null value counts as not playing, and the result is passed to setSecondTrackPlaying.
        boolean isPlaying = playing != null && playing.booleanValue();
        //当歌曲播放的时候更新UI
        presenter.view.setSecondTrackPlaying(isPlaying);
    }
}
