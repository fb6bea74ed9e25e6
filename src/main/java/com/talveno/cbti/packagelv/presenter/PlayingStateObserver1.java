package com.talveno.cbti.packagelv.presenter;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

class PlayingStateObserver1 implements Observer {
    final MusicDetailPresenter1 presenter;

    PlayingStateObserver1(MusicDetailPresenter1 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onChanged(@Nullable Object playing) {
        onPlayingChanged((Boolean) playing);
    }

    public void onPlayingChanged(@Nullable Boolean playing) {
        // A null value is treated as not playing. The result goes straight to setFirstTrackPlaying.
        boolean isPlaying = playing != null && playing.booleanValue();
        //当歌曲播放的时候更新UI
        presenter.view.setFirstTrackPlaying(isPlaying);
    }
}
