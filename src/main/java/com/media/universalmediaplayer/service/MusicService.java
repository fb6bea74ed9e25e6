/*
 * A media browser service that builds its session in onCreate, wires a PlaybackManager over a
 * QueueManager and a LocalPlayback, and hands session commands to the manager's callback.
 * PlaybackManager reports back through PlaybackServiceCallback, which pushes each new state to the
 * session. QueueManager reports metadata, queue and index changes, and an index change triggers a
 * play request. Subclasses choose their queue and address source by overriding createQueueManager
 * and sourceConstant, which onCreate calls before anything plays. When a PLAYING state arrives,
 * the track's duration from the player is written into its queue metadata.
 */
package com.media.universalmediaplayer.service;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaBrowserServiceCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import com.media.universalmediaplayer.PlaybackManager;
import com.media.universalmediaplayer.QueueManager;
import com.media.universalmediaplayer.callback.LocalPlayback;
import com.media.universalmediaplayer.callback.Playback;
import com.media.universalmediaplayer.constant.SourceConstant;

import java.util.List;

/**
 * The service MusicManager connects to: it owns the media session, whose commands PlaybackManager
 * turns into queue and player calls, and publishes the queue, the current track and the state.
 * MusicService1-3 are the services of MusicManager1-3, each with its own queue and source.
 */
public class MusicService extends MediaBrowserServiceCompat
        implements PlaybackManager.PlaybackServiceCallback, QueueManager.MetadataUpdateListener {

    /**
     * The only root id handed out; onLoadChildren ignores parentId and returns the whole queue.
     */
    private static final String MEDIA_ROOT_ID = "__ROOT__";

    private MediaSessionCompat session;
    private PlaybackManager playbackManager;
    private QueueManager queueManager;

    @Override
    public void onCreate() {
        super.onCreate();
        session = new MediaSessionCompat(this, getClass().getSimpleName());
        // The token is set in onCreate so that connecting browsers get a session to control.
        setSessionToken(session.getSessionToken());
        session.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS
                | MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS);
        // The queue manager is built first because PlaybackManager takes it in its constructor.
        queueManager = createQueueManager();
        playbackManager = new PlaybackManager(this, getResources(), queueManager, new LocalPlayback(sourceConstant()));
        session.setCallback(playbackManager.getMediaSessionCallback());
        // Publishes a first state before any command arrives.
        playbackManager.updatePlaybackState(null);
    }

    protected QueueManager createQueueManager() {
        return new QueueManager(getResources(), this);
    }

    protected SourceConstant sourceConstant() {
        return SourceConstant.getSingleTon();
    }

    @Override
    public void onDestroy() {
        // Playback is stopped while the session still exists, and only then is the session
        // released.
        playbackManager.handleStopRequest(null);
        session.release();
        super.onDestroy();
    }

    @Nullable
    @Override
    public BrowserRoot onGetRoot(@NonNull String clientPackageName, int clientUid, @Nullable Bundle rootHints) {
        // Every client gets the root; the package and uid are not checked.
        return new BrowserRoot(MEDIA_ROOT_ID, null);
    }

    @Override
    public void onLoadChildren(@NonNull String parentId, @NonNull Result<List<MediaBrowserCompat.MediaItem>> result) {
        result.sendResult(queueManager.getMediaItems());
    }

    // PlaybackManager.PlaybackServiceCallback

    @Override
    public void onPlaybackStart() {
        // The session becomes active on the first playback start and is not deactivated here.
        session.setActive(true);
    }

    @Override
    public void onNotificationRequired() {
    }

    @Override
    public void onPlaybackStop() {
    }

    @Override
    public void onPlaybackStateUpdated(PlaybackStateCompat newState) {
        session.setPlaybackState(newState);
        if (newState.getState() == PlaybackStateCompat.STATE_PLAYING) {
            addDuration();
        }
    }

    /** Once a track plays, its length is known: the current metadata gets METADATA_KEY_DURATION. */
    private void addDuration() {
        Playback playback = playbackManager.getPlayback();
        MediaSessionCompat.QueueItem item = queueManager.getCurrentMusic();
        // Nothing is written without a current item or while the duration is 0, which
        // LocalPlayback returns unless it is playing or paused.
        if (item == null || playback.getDuration() <= 0) {
            return;
        }
        String mediaId = item.getDescription().getMediaId();
        MediaMetadataCompat metadata = queueManager.getMusic(mediaId);
        // Rewritten only when the stored duration differs, so repeated PLAYING states do not
        // rebuild metadata. A missing duration key reads as 0.
        if (metadata != null && metadata.getLong(MediaMetadataCompat.METADATA_KEY_DURATION) != playback.getDuration()) {
            queueManager.updateMetadata(mediaId, new MediaMetadataCompat.Builder(metadata)
                    .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, playback.getDuration())
                    .build());
        }
    }

    // QueueManager.MetadataUpdateListener

    @Override
    public void onMetadataChanged(MediaMetadataCompat metadata) {
        session.setMetadata(metadata);
    }

    @Override
    public void onMetadataRetrieveError() {
        playbackManager.updatePlaybackState("Unable to retrieve metadata");
    }

    @Override
    public void onCurrentQueueIndexUpdated(int queueIndex) {
        playbackManager.handlePlayRequest();
    }

    @Override
    public void onQueueUpdated(String title, List<MediaSessionCompat.QueueItem> newQueue) {
        session.setQueue(newQueue);
        session.setQueueTitle(title);
    }
}
