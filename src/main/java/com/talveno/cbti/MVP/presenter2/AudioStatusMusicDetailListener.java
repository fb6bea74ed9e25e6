/*
 * Adapter from MusicManager's status listener to MusicDetailPresenter. Each playback-state or
 * metadata change is passed straight on, so the presenter alone decides how the screen reacts.
 */
package com.talveno.cbti.MVP.presenter2;

import android.support.annotation.NonNull;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import com.media.universalmediaplayer.MusicManager;

/**
 * Forwards player callbacks. The presenter uses setValue, so these callbacks must arrive on the
 * main thread.
 */
class AudioStatusMusicDetailListener implements MusicManager.OnAudioStatusChangeListener {
    final MusicDetailPresenter presenter;

    AudioStatusMusicDetailListener(MusicDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPlaybackStateChanged(@NonNull PlaybackStateCompat playbackState) {
        // Logs every state to standard output before forwarding; the text comes from
        // PlaybackStateCompat's toString.
        System.out.println("MusicDetailPresenterImp:state== " + playbackState);
        presenter.onPlaybackStateChanged(playbackState);
    }

    @Override
    public void onMetadataChanged(MediaMetadataCompat mediaMetadata) {
        // Passed on unchecked; unlike playbackState, this parameter carries no NonNull annotation.
        presenter.onMetadataChanged(mediaMetadata);

    }
}
