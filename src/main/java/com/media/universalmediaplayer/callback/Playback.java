package com.media.universalmediaplayer.callback;

import android.support.v4.media.session.MediaSessionCompat;

/**
 * What PlaybackManager asks of a player: play, pause, stop and seek the current queue item, and
 * report its state (PlaybackStateCompat.STATE_*) through Callback.
 */
public interface Playback {

    void play(MediaSessionCompat.QueueItem item);

    void pause();

    void stop(boolean notifyListeners);

    void seekTo(int position);

    /** Forgets the current track, so the next play starts it again from the beginning. */
    void resetToIdelState();

    int getState();

    boolean isConnected();

    boolean isPlaying();

    long getCurrentStreamPosition();

    /** Length of the prepared track in milliseconds, 0 before it is prepared. */
    long getDuration();

    void setCallback(Callback callback);

    interface Callback {
        void onCompletion();

        void onPlaybackStatusChanged(int state);

        void onError(String error);
    }
}
