/*
 * Adapts MusicManager2's audio status listener to MusicDetailPresenter2, logging each playback
 * state to standard output before handing it on and passing metadata changes through unchanged.
 */
package com.talveno.cbti.packagelv.presenter;

import android.support.annotation.NonNull;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import com.media.universalmediaplayer.MusicManager2;

/**
 * Passes player callbacks to MusicDetailPresenter2 directly.
 */
class AudioStatusListener2 implements MusicManager2.OnAudioStatusChangeListener{
    /**
     * Every callback dereferences this presenter, so it must be non-null for the listener's
     * lifetime.
     */
    final MusicDetailPresenter2 presenter;

    AudioStatusListener2(MusicDetailPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPlaybackStateChanged(@NonNull PlaybackStateCompat state) {
        System.out.println("MusciNewPresenter:state== " + state);
        presenter.onPlaybackStateChanged(state);
    }

    @Override
    public void onMetadataChanged(MediaMetadataCompat metadata) {
        presenter.onMetadataChanged(metadata);
    }
}
