/*
 * Forwards MusicManager audio callbacks to LiveShowPresenterImpl. State changes update its playing
 * flag through handlePlaybackState, and metadata changes set metadataLoaded through
 * handleMetadata. play reads both to choose between resuming and loading the URL afresh.
 */
package com.talveno.cbti.MVP.live;

import android.support.annotation.NonNull;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import com.media.universalmediaplayer.MusicManager;

class LiveAudioListener implements MusicManager.OnAudioStatusChangeListener {
    private final LiveShowPresenterImpl presenter;

    LiveAudioListener(LiveShowPresenterImpl presenter) {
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
