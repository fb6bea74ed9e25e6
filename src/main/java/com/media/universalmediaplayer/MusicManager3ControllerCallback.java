/*
 * Relays media controller events to MusicManager3. Each playback state or metadata change is
 * logged and passed to the manager's matching package-private method. That method hands it on to
 * the OnAudioStatusChangeListener if one was given. The manager registers this callback in
 * connectToSession and unregisters it in disconnect.
 */
package com.media.universalmediaplayer;

import android.support.annotation.NonNull;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Log;

class MusicManager3ControllerCallback extends MediaControllerCompat.Callback {
    final MusicManager3 musicManager;

    MusicManager3ControllerCallback(MusicManager3 musicManager) {
        this.musicManager=musicManager;
    }

    @Override
    public void onPlaybackStateChanged(@NonNull PlaybackStateCompat state) {
        Log.d(MusicManager3.TAG, "mediaControllerCallback.onPlaybackStateChanged: state is "+state.getState());
        musicManager.onPlaybackStateChanged(state);
    }

    @Override
    public void onMetadataChanged(MediaMetadataCompat metadata) {
        Log.d(MusicManager3.TAG, "mediaControllerCallback.onMetadataChanged: "+metadata);
        musicManager.onMetadataChanged(metadata);
    }
}
