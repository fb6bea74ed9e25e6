/*
 * Forwards MusicManager audio callbacks to LiveZbPresenterImpl. State changes update its playing
 * flag through handlePlaybackState, and metadata changes set metadataLoaded through
 * handleMetadata. resumeOrPlay and pause read both to decide what to do.
 */
package com.talveno.cbti.MVP.live;

import android.support.annotation.NonNull;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import com.media.universalmediaplayer.MusicManager;

class ZbAudioListener implements MusicManager.OnAudioStatusChangeListener {
    private final LiveZbPresenterImpl presenter;

    ZbAudioListener(LiveZbPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPlaybackStateChanged(@NonNull PlaybackStateCompat state) {
        System.out.println("LiveShowPresenterImpl:state== " + state);
        presenter.handlePlaybackState(state);
    }

    @Override
    public void onMetadataChanged(MediaMetadataCompat metadata) {
        presenter.handleMetadata(metadata);
    }
};
