/*
 * Forwards MusicManager3 playback-state and metadata callbacks to MusicDetailPresenter through its
 * static updatePlaybackState and updateMetadata helpers, which in turn call the presenter's
 * private handlers.
 */
package com.talveno.cbti.packagelv.presenter;

import android.support.annotation.NonNull;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import com.media.universalmediaplayer.MusicManager3;

class AudioStatusListener implements MusicManager3.OnAudioStatusChangeListener{
    final MusicDetailPresenter presenter;

    AudioStatusListener(MusicDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPlaybackStateChanged(@NonNull PlaybackStateCompat state) {
        System.out.println("MusciNewPresenter:state== " + state);
        // The static helper is used because handlePlaybackState is private to
        // MusicDetailPresenter.
        MusicDetailPresenter.updatePlaybackState(presenter, state);
    }

    @Override
    public void onMetadataChanged(MediaMetadataCompat metadata) {
        MusicDetailPresenter.updateMetadata(presenter, metadata);
    }
}
