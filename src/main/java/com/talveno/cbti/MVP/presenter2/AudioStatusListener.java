/*
 * Relays MusicManager audio callbacks to a LiveRoomPresenterImpl. Each playback-state change is
 * printed and passed to handlePlaybackState, and each metadata change goes to handleMetadata,
 * where the presenter keeps its playing and media-ready flags.
 */
package com.talveno.cbti.MVP.presenter2;

import android.support.annotation.NonNull;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import com.media.universalmediaplayer.MusicManager;

class AudioStatusListener implements MusicManager.OnAudioStatusChangeListener {
    final LiveRoomPresenterImpl owner;

    AudioStatusListener(LiveRoomPresenterImpl owner) {
        this.owner = owner;
    }

    @Override
    public void onPlaybackStateChanged(@NonNull PlaybackStateCompat state) {
        System.out.println("LiveClosePresenterImpl:state== " + state);
        owner.handlePlaybackState(state);
    }

    @Override
    public void onMetadataChanged(MediaMetadataCompat metadata) {
        owner.handleMetadata(metadata);
    }
}
