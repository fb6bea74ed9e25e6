/*
 * Forwards the player's playback-state and metadata callbacks to a MusicDetailPresenter1, which
 * turns them into view-model values.
 */
package com.talveno.cbti.packagelv.presenter;

import android.support.annotation.NonNull;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import com.media.universalmediaplayer.MusicManager1;

class AudioStatusListener1 implements MusicManager1.OnAudioStatusChangeListener {
    final MusicDetailPresenter1 presenter;

    AudioStatusListener1(MusicDetailPresenter1 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPlaybackStateChanged(@NonNull PlaybackStateCompat state) {
        // The state is printed to standard output first; the null check happens in the presenter,
        // not here.
        System.out.println("MusciNewPresenter:state== " + state);
        presenter.onPlaybackStateChanged(state);
    }

    @Override
    public void onMetadataChanged(MediaMetadataCompat metadata) {
        // Null metadata is passed through unchanged, and the presenter ignores it.
        presenter.onMetadataChanged(metadata);
    }
}
