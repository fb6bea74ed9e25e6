/*
 * Turns media session commands into queue changes and player calls on the service side, then
 * publishes the resulting state. Its inner MediaSessionCallback receives transport controls and
 * the custom actions that MusicManager3 sends. It updates QueueManager and calls Playback. The
 * constructor registers this object as Playback's callback, so completion, status and error
 * reports come back here. Status and error reports go through updatePlaybackState, which builds a
 * PlaybackStateCompat and hands it to PlaybackServiceCallback; start, stop and notification
 * signals take the same route.
 */
package com.media.universalmediaplayer;

import android.content.res.Resources;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import com.media.universalmediaplayer.callback.Playback;
import com.media.universalmediaplayer.utils.LogHelper;

import java.util.List;

public class PlaybackManager implements Playback.Callback {

    /**
     * Action and key strings shared with MusicManager3, which builds the bundles; onCustomAction
     * matches actions with equals.
     */
    public static final String CUSTOM_ACTION_SET_PLAY_QUEUE = "com.media.universalMediaPlayer.SET_QUEUE";

    public static final String KEY_MUSIC_QUEUE = "com.media.universalMediaPlayer.KEY_MUSIC_QUEUE";

    /**
     * Read by playMusicQueue, which falls back to "new queue" when absent.
     */
    public static final String KEY_MUSIC_QUEUE_TITLE = "com.media.universalMediaPlayer.KEY_MUSIC_QUEUE_TITLE";

    public static final String KEY_MUSIC_QUEUE_PLAY_INDEX = "com.media.universalMediaPlayer.KEY_MUSIC_QUEUE_PLAY_INDEX";


    public static final String CUSTOM_ACTION_SET_PLAY_INDEX = "com.media.universalMediaPlayer.SET_INDEX";

    private static final String TAG = LogHelper.makeLogTag(PlaybackManager.class);

    private QueueManager mQueueManager;

    private Playback mPlayback;

    private PlaybackServiceCallback mServiceCallback;

    private MediaSessionCallback mMediaSessionCallback;

    private Resources mResources;

    public interface PlaybackServiceCallback {
        void onPlaybackStart();

        void onNotificationRequired();

        void onPlaybackStop();

        void onPlaybackStateUpdated(PlaybackStateCompat newState);
    }

    public PlaybackManager(PlaybackServiceCallback serviceCallback, Resources resources,
                           QueueManager queueManager, Playback playback) {
        this.mServiceCallback = serviceCallback;
        this.mResources = resources;
        this.mQueueManager = queueManager;
        this.mMediaSessionCallback = new MediaSessionCallback();
        this.mPlayback = playback;
        // From here on Playback reports completion, status changes and errors to this object.
        this.mPlayback.setCallback(this);
    }

    public Playback getPlayback() {
        return mPlayback;
    }

    public MediaSessionCompat.Callback getMediaSessionCallback() {
        return mMediaSessionCallback;
    }

    /**
     * Handle a request to play music
     */
    public void handlePlayRequest() {
        LogHelper.d(TAG, "handlePlayRequest: mState=" + mPlayback.getState());

        MediaSessionCompat.QueueItem currentMusic = mQueueManager.getCurrentMusic();
        // With no current queue item nothing plays, and the service is not told that playback
        // started.
        if (currentMusic != null) {
            mServiceCallback.onPlaybackStart();
            mPlayback.play(currentMusic);
        }
    }

    /**
     * Handle a request to pause music
     */
    public void handlePauseRequest() {
        LogHelper.d(TAG, "handlePauseRequest: mState=" + mPlayback.getState());
        // Acts only while playing, so a pause while paused or stopped sends no onPlaybackStop.
        if (mPlayback.isPlaying()) {
            mPlayback.pause();
            mServiceCallback.onPlaybackStop();
        }
    }

    /**
     * Handle a request to stop music
     *
     * @param withError Error message in case the stop has an unexpected cause. The error
     *                  message will be set in the PlaybackState and will be visible to
     *                  MediaController clients.
     */
    public void handleStopRequest(String withError) {
        LogHelper.d(TAG, "handleStopRequest: mState=" + mPlayback.getState() + " error=", withError);

        mPlayback.stop(true);

        mServiceCallback.onPlaybackStop();
        // Published after the stop, so clients see the player's post-stop state, or STATE_ERROR
        // with the message when withError is non-null.
        updatePlaybackState(withError);
    }

    /**
     * Update the current media player state, optionally showing an error message.
     *
     * @param error if not null, error message to present to the user.
     */
    public void updatePlaybackState(String error) {
        LogHelper.d(TAG, "updatePlaybackState, playback state=" + mPlayback.getState());
        long position = PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN;
        // Position stays PLAYBACK_POSITION_UNKNOWN unless the player reports being connected.
        if (mPlayback != null && mPlayback.isConnected()) {
            position = mPlayback.getCurrentStreamPosition();
        }

        PlaybackStateCompat.Builder stateBuilder = new PlaybackStateCompat.Builder()
                .setActions(getAvailableActions());

        int state = mPlayback.getState();

        // If there is an error message, send it to the playback state:
        if (error != null) {
            stateBuilder.setErrorMessage(error);
            // An error message overrides whatever state the player reports.
            state = PlaybackStateCompat.STATE_ERROR;
        }
        // Speed 1.0 with the elapsedRealtime timestamp lets clients extrapolate the position from
        // this snapshot.
        stateBuilder.setState(state, position, 1.0f, SystemClock.elapsedRealtime());

        // Set the activeQueueItemId if the current index is valid.
        MediaSessionCompat.QueueItem currentMusic = mQueueManager.getCurrentMusic();
        if (currentMusic != null) {
            stateBuilder.setActiveQueueItemId(currentMusic.getQueueId());
        }

        mServiceCallback.onPlaybackStateUpdated(stateBuilder.build());

        // A notification is requested only for playing or paused; stopped, error and other states
        // are published alone.
        if (state == PlaybackStateCompat.STATE_PLAYING ||
                state == PlaybackStateCompat.STATE_PAUSED) {
            mServiceCallback.onNotificationRequired();
        }
    }

    /**
     * Example: while playing, the mask is PLAY_FROM_MEDIA_ID | PLAY_FROM_SEARCH | PLAY_PAUSE |
     * PAUSE | SKIP_TO_NEXT | SKIP_TO_PREVIOUS; otherwise PLAY takes PAUSE's place. Skip actions
     * are advertised whatever the queue position.
     */
    private long getAvailableActions() {
        long actions = PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID |
                PlaybackStateCompat.ACTION_PLAY_FROM_SEARCH |
                PlaybackStateCompat.ACTION_PLAY_PAUSE;

        if (mPlayback.isPlaying()) {
            actions |= PlaybackStateCompat.ACTION_PAUSE;
        } else {
            actions |= PlaybackStateCompat.ACTION_PLAY;
        }

        actions |= PlaybackStateCompat.ACTION_SKIP_TO_NEXT;
        actions |= PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS;

        return actions;
    }


    /**
     * Implementation of the Playback.Callback interface
     */
    @Override
    public void onCompletion() {
        System.out.println(TAG +":completion");
        // The countdown check comes first; when it is true, the play-count check is not consulted.
        if (mQueueManager.checkCountDownMusic()){
            //倒计时的歌曲倒计时结束要播放下一首
            mPlayback.resetToIdelState();
            // Plays whatever QueueManager reports as current after its check, once the player was
            // reset to idle; metadata is refreshed afterwards.
            handlePlayRequest();
            mQueueManager.updateMetadata();
            return;
        }

        if (mQueueManager.checkMusicPlayNum()){
            //歌曲完成播放之后，考虑到了是否大于了最大播放次数
            mPlayback.resetToIdelState();
            handlePlayRequest();
            mQueueManager.updateMetadata();
        }else {
            System.out.println(TAG +": this is stop");
            // When neither check asks for another play, playback stops without an error.
            handleStopRequest(null);
        }
    }

    @Override
    public void onPlaybackStatusChanged(int state) {
        System.out.println(TAG+ ": state==" + state);
        // The reported state is only printed; the published state is read again from Playback.
        updatePlaybackState(null);
    }

    @Override
    public void onError(String error) {
        updatePlaybackState(error);
    }

    /**
     * Implementation of a MediaSession.Callback
     */
    private class MediaSessionCallback extends MediaSessionCompat.Callback {

        @Override
        public void onPlay() {
            LogHelper.d(TAG, "play");
            // Without a current item nothing plays; handlePlayRequest would skip it as well, only
            // without this log.
            if (mQueueManager.getCurrentMusic() == null) {
                LogHelper.d(TAG, "onPlay queue null or play index error");
                return;
            }
            System.out.println(TAG +":MediaSessionCallback play");
            handlePlayRequest();
        }

        @Override
        public void onSkipToQueueItem(long queueId) {
            LogHelper.d(TAG, "OnSkipToQueueItem:" + queueId);
            // Only moves the queue position; no play request is made here.
            mQueueManager.setCurrentQueueItem(queueId);
        }

        @Override
        public void onSeekTo(long position) {
            LogHelper.d(TAG, "onSeekTo:", position);
            // The long is narrowed to int, so positions above Integer.MAX_VALUE milliseconds lose
            // their high bits.
            mPlayback.seekTo((int) position);
        }

        @Override
        public void onPlayFromMediaId(String mediaId, Bundle extras) {
            LogHelper.d(TAG, "playFromMediaId mediaId:", mediaId,
                    "  extras=", extras);

            // Like onSkipToQueueItem, this only selects the item; no play request is made here.
            mQueueManager.setCurrentQueueItem(mediaId);
        }

        @Override
        public void onPause() {
            LogHelper.d(TAG, "pause. current state=" + mPlayback.getState());
            handlePauseRequest();
        }

        @Override
        public void onStop() {
            LogHelper.d(TAG, "stop. current state=" + mPlayback.getState());
            handleStopRequest(null);
        }

        @Override
        public void onSkipToNext() {
            LogHelper.d(TAG, "skipToNext");
            // A failed skip stops playback and publishes STATE_ERROR with "Cannot skip"; metadata
            // is refreshed in both cases.
            if (mQueueManager.skipQueuePosition(1)) {
                System.out.println(TAG +":onSkipToNext");
                handlePlayRequest();
            } else {
                handleStopRequest("Cannot skip");
            }
            mQueueManager.updateMetadata();
        }

        @Override
        public void onSkipToPrevious() {
            // Same as onSkipToNext with a step of -1.
            if (mQueueManager.skipQueuePosition(-1)) {
                System.out.println(TAG +": onSkipToPrevious");
                handlePlayRequest();
            } else {
                handleStopRequest("Cannot skip");
            }
            mQueueManager.updateMetadata();
        }

        @Override
        public void onCustomAction(@NonNull String action, Bundle extras) {

            // SET_QUEUE replaces the queue; SET_INDEX, sent when MusicManager3 sees the same list,
            // only moves within it.
            if (CUSTOM_ACTION_SET_PLAY_QUEUE.equals(action)) {
                //play a new music queue
                playMusicQueue(extras);
            } else if (CUSTOM_ACTION_SET_PLAY_INDEX.equals(action)) {
                //play music in the same music queue
                extras.setClassLoader(MediaDescriptionCompat.class.getClassLoader());
                // A missing index arrives as -1; how an out-of-range index is handled is left to
                // QueueManager.
                int index = extras.getInt(KEY_MUSIC_QUEUE_PLAY_INDEX, -1);
                mQueueManager.setCurrentQueueIndex(index);
            } else if ("com.media.universalMediaPlayer.change_music_num".equals(action)) {
                //当前播放的列表的指定歌曲播放次数要进行改变
                String did = extras.getString("MUSIC_DID");
                // A missing play count defaults to 1.
                int musicPlayNum = extras.getInt("MUSIC_PLAY_NUM", 1);
                mQueueManager.updateMusicPlayNum(did, musicPlayNum);
            }else if ("CUSTOM_ACTION_MUSIC_COUNT_DOWN".equals(action)){
                // MusicManager3 puts its countdown time under this key; a missing value defaults
                // to 1.
                int index = extras.getInt("COUNT_DOWN_MUSIC_LIST_INDEX", 1);
                mQueueManager.setCountDownMusic(true,index);
            }else if ("CUSTOM_ACTION_MUSIC_RESERT_COUNT_DOWN".equals(action)){
                mQueueManager.resetCountDown();
            }else {
                // Unknown actions are only logged.
                LogHelper.e(TAG, "Unsupported action: ", action);
            }
        }

        @Override
        public void onPlayFromSearch(String query, Bundle extras) {
            // Only logs the query; no queue change or playback follows.
            LogHelper.d(TAG, "playFromSearch  query=", query,
                    " extras=", extras);
        }
    }




    /**
     * Replaces the queue with the one carried in extras and starts playing at its play index, if valid.
     */
    private void playMusicQueue(Bundle extras) {
        if (extras == null) {
            return;
        }

        // The class loader is set before reading so the MediaMetadataCompat parcelables in the
        // list can be unmarshalled.
        extras.setClassLoader(MediaDescriptionCompat.class.getClassLoader());
        List<MediaMetadataCompat> mediaMetadataList = extras.getParcelableArrayList(KEY_MUSIC_QUEUE);
        if (mediaMetadataList == null) {
            return;
        }

        String queueTitle = extras.getString(KEY_MUSIC_QUEUE_TITLE, "new queue");
        int queuePlayIndex = extras.getInt(KEY_MUSIC_QUEUE_PLAY_INDEX, -1);

        // The queue is replaced even when the index is out of range.
        mQueueManager.setNewMediaMetadatas(queueTitle, mediaMetadataList, queuePlayIndex);

        // Example: with 5 entries, index 2 starts playback, while -1 or 5 leaves the new queue
        // loaded with no play request.
        if (queuePlayIndex >= 0 && queuePlayIndex < mediaMetadataList.size()) {
            //播放音乐队列中的指定音乐
            System.out.println(TAG +":playMusicQueue");
            handlePlayRequest();
        }
    }

    public void resetDataForIdel(){
        // Resets the play counts and returns playback to the idle state
        mQueueManager.reSetPlayNum();
        mPlayback.resetToIdelState();
    }

}
