/*
 * Drives one MediaPlayer through the Playback contract. play either resumes a paused track or
 * loads a new one: it builds or resets the player, points it at the address the SourceConstant
 * gives for the item's media id, and prepares it asynchronously; onPrepared starts it if the state
 * is still BUFFERING. State moves among NONE, BUFFERING, PLAYING, PAUSED, STOPPED and ERROR, and
 * changes go to the Callback through notifyState. currentMediaId, currentPosition and prepared are
 * shared by play, pause, seekTo and onPrepared, so a paused track resumes where it was instead of
 * reloading. stop releases the player, so the next play creates a new one.
 */
package com.media.universalmediaplayer.callback;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import com.media.universalmediaplayer.constant.SourceConstant;
import com.media.universalmediaplayer.utils.LogHelper;

/**
 * Plays queue items with android.media.MediaPlayer, streaming each track from the address its
 * SourceConstant builds for the track's media id.
 */
public class LocalPlayback implements Playback, MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {

    private static final String TAG = LogHelper.makeLogTag(LocalPlayback.class);

    /** Volume (0..1) every player plays at; the live room sets it from its data. */
    public static float VOLUME_NORMAL = 1.0f;

    private final SourceConstant source;
    private MediaPlayer mediaPlayer;
    private int state = PlaybackStateCompat.STATE_NONE;
    private String currentMediaId;
    /**
     * Position in milliseconds saved by pause or seekTo and replayed on resume; 0 means play from
     * the start.
     */
    private int currentPosition;
    /**
     * True once onPrepared has run for the current data source; play clears it before each
     * prepareAsync.
     */
    private boolean prepared;
    private Callback callback;

    public LocalPlayback(SourceConstant source) {
        this.source = source;
    }

    @Override
    public void play(MediaSessionCompat.QueueItem item) {
        String mediaId = item.getDescription().getMediaId();
        // Resume path: same media id, paused, and a live player. For example, if the user pauses
        // at 42000 ms and then plays the same item, the player seeks to 42000 and starts without a
        // new download. A null media id never takes this path.
        if (mediaId != null && mediaId.equals(currentMediaId) && state == PlaybackStateCompat.STATE_PAUSED
                && mediaPlayer != null) {
            // Preparation has not finished yet, so switching to BUFFERING lets onPrepared start
            // the track.
            if (!prepared) {
                state = PlaybackStateCompat.STATE_BUFFERING;
                notifyState();
                return;
            }
            if (currentPosition > 0) {
                mediaPlayer.seekTo(currentPosition);
            }
            startPlayer();
            return;
        }
        // Every other case loads the track from scratch and drops the saved position.
        currentMediaId = mediaId;
        currentPosition = 0;
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.setOnCompletionListener(this);
            mediaPlayer.setOnErrorListener(this);
        } else {
            // reset returns the existing player to idle, so setDataSource can be called on it
            // again.
            mediaPlayer.reset();
        }
        try {
            // getMusicUrl builds a new signed address on each call.
            mediaPlayer.setDataSource(source.getMusicUrl(mediaId));
            state = PlaybackStateCompat.STATE_BUFFERING;
            // Cleared before prepareAsync so a true left over from the previous track cannot let a
            // resume skip buffering.
            prepared = false;
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            LogHelper.e(TAG, e, "Exception playing song");
            state = PlaybackStateCompat.STATE_ERROR;
            if (callback != null) {
                callback.onError(e.getMessage());
            }
            return;
        }
        notifyState();
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // A pause or stop while buffering leaves the prepared track waiting for the next play.
        prepared = true;
        if (state == PlaybackStateCompat.STATE_BUFFERING) {
            startPlayer();
        } else if (state == PlaybackStateCompat.STATE_PAUSED) {
            // Paused before preparation finished: the track stays paused, and a later play starts
            // it from the beginning.
            currentPosition = 0;
        }
    }

    private void startPlayer() {
        // The volume is read on every start, so a changed VOLUME_NORMAL applies from the next
        // start or resume.
        mediaPlayer.setVolume(VOLUME_NORMAL, VOLUME_NORMAL);
        mediaPlayer.start();
        state = PlaybackStateCompat.STATE_PLAYING;
        notifyState();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (callback != null) {
            callback.onCompletion();
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        LogHelper.e(TAG, "Media player error: what=", what, ", extra=", extra);
        state = PlaybackStateCompat.STATE_ERROR;
        if (callback != null) {
            callback.onError("MediaPlayer error " + what + " (" + extra + ")");
        }
        // Returning true marks the error as handled, so MediaPlayer does not also call
        // onCompletion.
        return true;
    }

    @Override
    public void pause() {
        // Only a player that is actually playing is paused and has its position saved. Otherwise,
        // for example while buffering, the state still becomes PAUSED, and onPrepared honours
        // that.
        if (state == PlaybackStateCompat.STATE_PLAYING && mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            currentPosition = mediaPlayer.getCurrentPosition();
        }
        state = PlaybackStateCompat.STATE_PAUSED;
        notifyState();
    }

    @Override
    public void stop(boolean notifyListeners) {
        state = PlaybackStateCompat.STATE_STOPPED;
        if (mediaPlayer != null) {
            currentPosition = 0;
            mediaPlayer.reset();
            mediaPlayer.release();
            // A null player forces play to create and wire up a new one.
            mediaPlayer = null;
        }
        currentMediaId = null;
        if (notifyListeners) {
            notifyState();
        }
    }

    @Override
    public void seekTo(int position) {
        currentPosition = position;
        // While buffering, the position is only stored, because seeking an unprepared player is
        // not allowed.
        if (mediaPlayer != null && state != PlaybackStateCompat.STATE_BUFFERING) {
            mediaPlayer.seekTo(position);
        }
        notifyState();
    }

    @Override
    public void resetToIdelState() {
        // Leaves the player untouched; with currentMediaId null, the next play takes the load path
        // even for the same id.
        currentMediaId = null;
        currentPosition = 0;
        state = PlaybackStateCompat.STATE_NONE;
    }

    @Override
    public int getState() {
        return state;
    }

    @Override
    public boolean isConnected() {
        return true;
    }

    @Override
    public boolean isPlaying() {
        return state == PlaybackStateCompat.STATE_PLAYING || state == PlaybackStateCompat.STATE_BUFFERING;
    }

    @Override
    public long getCurrentStreamPosition() {
        // The live position is read only while playing; otherwise the last saved position is
        // returned.
        return mediaPlayer != null && state == PlaybackStateCompat.STATE_PLAYING
                ? mediaPlayer.getCurrentPosition() : currentPosition;
    }

    @Override
    public long getDuration() {
        return mediaPlayer != null && (state == PlaybackStateCompat.STATE_PLAYING || state == PlaybackStateCompat.STATE_PAUSED)
                ? mediaPlayer.getDuration() : 0;
    }

    @Override
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    private void notifyState() {
        if (callback != null) {
            callback.onPlaybackStatusChanged(state);
        }
    }
}
