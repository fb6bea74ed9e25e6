/*
 * Keeps a copy of the last track list and its list index, so a repeated request for the same list
 * only moves the service's queue position, while a new list is converted and sent whole. Call init
 * once before anything else. A playMusicList made before the session connects is kept and replayed
 * on connect, but play, pause, stop, skip, seek and the custom actions are dropped until then.
 * After disconnect, playMusicList is kept again and the other commands are dropped.
 */
package com.media.universalmediaplayer;

import android.app.Activity;
import android.content.ComponentName;
import android.os.Bundle;
import android.os.RemoteException;
import android.support.annotation.NonNull;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Log;

import com.media.universalmediaplayer.service.MusicService;
import com.media.universalmediaplayer.utils.LogHelper;
import com.media.universalmediaplayer.utils.MusicConvertUtil1;
import com.media.universalmediaplayer.utils.Triple;

import java.util.ArrayList;
import java.util.List;

/**
 * Connects to MusicService through MediaBrowserCompat and sends commands over the session's
 * transport controls. State and metadata changes are forwarded to the listener. Nothing reaches
 * the service until init has connected.
 */
public class MusicManager {

    static final String TAG = "MusicManager";

    private OnAudioStatusChangeListener onAudioStatusChangeListener;

    private Activity context;


    /**
     * Holds the elements of the list last sent with SET_QUEUE, for comparison with each new
     * request; it is only cleared and refilled, never replaced.
     */
    private List<MusicInfo> mPlayList = new ArrayList<>();

    /**
     * Set in connectToSession and cleared in disconnect together with mTransportControls, so a
     * null value means no live session.
     */
    private MediaControllerCompat mediaController;
    private MediaControllerCompat.TransportControls mTransportControls;
    /**
     * Starts at -1, so a first request with list index 0 never counts as the same list.
     */
    private int listIndex = -1;

    MediaBrowserCompat mMediaBrowser;

    // play request made before the controller was connected; replayed on connect
    private Triple<List<MusicInfo>, Integer, Integer> lastPlayCommand;

    public MusicManager(Activity context, OnAudioStatusChangeListener onAudioStatusChangeListener) {
        this.context = context;
        this.onAudioStatusChangeListener = onAudioStatusChangeListener;
    }

    public void init(){
        // Only onConnected is handled, so a failed connection leaves mediaController null and play
        // requests keep being parked.
        mMediaBrowser = new MediaBrowserCompat(
                context,
                new ComponentName(context, MusicService.class),
                mConnectionCallback,
                null); // optional Bundle
        this.connect();
    }

    /**
     * Does nothing before init or while already connected; an exception from connect is logged and
     * swallowed, leaving the manager unconnected.
     */
    private void connect(){
        if(mMediaBrowser == null) {
            return;
        }
        if(!mMediaBrowser.isConnected()){
            try {
                mMediaBrowser.connect();
            } catch (Exception e){
                Log.e(TAG, "connect failed : \n" +  e.getMessage());
            }
        }
    }

    /**
     * Unregisters before dropping the controller so the listener gets no further callbacks. A
     * parked play request is not cleared here and is replayed on the next successful connect.
     */
    public void disconnect() {
        if (mediaController != null) {
            mediaController.unregisterCallback(mMediaControllerCallback);
            mediaController = null;
        }
        mTransportControls = null;
        if (mMediaBrowser.isConnected()) {
            mMediaBrowser.disconnect();
        }
    }

    private MediaBrowserCompat.ConnectionCallback mConnectionCallback =
            new MediaBrowserCompat.ConnectionCallback() {
                @Override
                public void onConnected() {
                    LogHelper.d(TAG, "onConnected");
                    try {
                        // The session token is read here because it is only available once the
                        // browser has connected.
                        connectToSession(mMediaBrowser.getSessionToken());
                    } catch (RemoteException e) {
                        LogHelper.e(TAG, e, "could not connect media controller");
                    }
                }

            };

    final void connectToSession(MediaSessionCompat.Token token) throws RemoteException {
        mediaController = new MediaControllerCompat(context, token);
        MediaControllerCompat.setMediaController(context, mediaController);
        mediaController.registerCallback(mMediaControllerCallback);

        // Transport controls are cached only after the callback is registered, so the replayed
        // request below already reports its state changes.
        mTransportControls = mediaController.getTransportControls();

        if(lastPlayCommand != null){
            // mediaController is now set, so this call sends the command instead of parking it
            // again; that is why clearing lastPlayCommand afterwards is enough.
            playMusicList(lastPlayCommand.first, lastPlayCommand.second, lastPlayCommand.third);
            lastPlayCommand = null;
        }
    }

    private MediaControllerCompat.Callback mMediaControllerCallback =
            new MediaControllerCompat.Callback() {
                @Override
                public void onPlaybackStateChanged(@NonNull PlaybackStateCompat state) {
                    Log.d(TAG, "mediaControllerCallback.onPlaybackStateChanged: state is "
                            + state.getState());
                    MusicManager.this.onPlaybackStateChanged(state);
                }

                @Override
                public void onMetadataChanged(MediaMetadataCompat metadata) {
                    Log.d(TAG, "mediaControllerCallback.onMetadataChanged: " + metadata);
                    MusicManager.this.onMetadataChanged(metadata);
                }
            };

    /**
     * Without a listener, state changes are dropped, including the console print.
     */
    final void onPlaybackStateChanged(PlaybackStateCompat state) {
        if(onAudioStatusChangeListener != null){

            System.out.println(TAG + ": state==" + state.getState());
            onAudioStatusChangeListener.onPlaybackStateChanged(state);
        }
    }

    final void onMetadataChanged(MediaMetadataCompat metadata) {
        if(onAudioStatusChangeListener != null){
            onAudioStatusChangeListener.onMetadataChanged(metadata);
        }
    }

    /**
     * Resends the stored list with the stored list index, so playMusicList sees the same list and
     * sends only SET_INDEX; with three tracks, skipToIndex(3) or skipToIndex(-1) does nothing.
     */
    public void skipToIndex(int index){
        if(mPlayList != null && !mPlayList.isEmpty() && index >= 0 && index < mPlayList.size())
            playMusicList(this.mPlayList, index ,this.listIndex);
    }

    /**
     * Compares the list element by element through MusicInfo.equals, which checks did, title and
     * playnum. If one track's playnum changes from 1 to 3, the list counts as new and the whole
     * queue is resent.
     */
    public void playMusicList(List<MusicInfo> list, int playIndex , int listIndex){
        if(mediaController == null){
            lastPlayCommand = new Triple<>(list, playIndex, listIndex);
            return;
        }
        System.out.println("list==" + list);
        boolean isSameList = true;
        // The comparison must run before this.listIndex is overwritten on the next step.
        if(this.listIndex != listIndex || !mPlayList.equals(list)) {
            isSameList = false;
        }

        // Stored before the empty-list check, so an empty new list still changes the list index
        // while mPlayList keeps the old tracks.
        this.listIndex = listIndex;

        if(isSameList && mPlayList != null && !mPlayList.isEmpty()){
            Log.d(TAG, "playMusicList: 111");
            // For the same list, an index outside it sends nothing.
            if(playIndex >= 0 && playIndex < this.mPlayList.size()) {
                Bundle extras = new Bundle();
                extras.putInt("com.media.universalMediaPlayer.KEY_MUSIC_QUEUE_PLAY_INDEX", playIndex);
                mediaController.getTransportControls().sendCustomAction("com.media.universalMediaPlayer.SET_INDEX", extras);
            }
        } else {
            // A new but empty list sends nothing and leaves the service's queue as it was.
            if(list.isEmpty()){
                return;
            }
            Log.d(TAG, "playMusicList: 222");
            // Copies the elements instead of keeping the caller's list, so later comparisons are
            // against what the service was actually sent.
            this.mPlayList.clear();
            this.mPlayList.addAll(list);
            Bundle extras = new Bundle();
            // Each track's did becomes its media id, and the list index travels with every item.
            extras.putParcelableArrayList("com.media.universalMediaPlayer.KEY_MUSIC_QUEUE", MusicConvertUtil1.convertToMediaMetadataList(mPlayList, listIndex));
            extras.putInt("com.media.universalMediaPlayer.KEY_MUSIC_QUEUE_PLAY_INDEX", playIndex);
            mediaController.getTransportControls().sendCustomAction("com.media.universalMediaPlayer.SET_QUEUE", extras);
        }
    }

    /**
     * Dropped rather than parked when not connected. mPlayList keeps the old playnum, so a later
     * playMusicList with the new count counts as a different list and resends the queue.
     */
    public void updateMusicPlayNum(String musicDid, int playNum) {

        Bundle extras = new Bundle();
        extras.putString("MUSIC_DID", musicDid);
        extras.putInt("MUSIC_PLAY_NUM", playNum);
        if(mediaController != null){
            mediaController.getTransportControls().sendCustomAction("com.media.universalMediaPlayer.change_music_num", extras);
        }
    }

    /**
     * Dropped when not connected, like the reset below, which sends no extras.
     */
    public void updateMusicCoundDownTime(int listIndex) {

        Bundle extras = new Bundle();
        extras.putInt("COUNT_DOWN_MUSIC_LIST_INDEX", listIndex);
        if(mediaController != null){
            mediaController.getTransportControls().sendCustomAction("CUSTOM_ACTION_MUSIC_COUNT_DOWN", extras);
        }
    }

    public void resetCountDownMessage() {

        if(mediaController != null){
            mediaController.getTransportControls().sendCustomAction("CUSTOM_ACTION_MUSIC_RESERT_COUNT_DOWN", null);
        }
    }

    public void play() {
        if (mTransportControls != null)
            mTransportControls.play();
    }

    /**
     * True only means the pause command was sent, not that playback has paused.
     */
    public boolean pause() {
        if (mTransportControls != null) {
            mTransportControls.pause();
            return true;
        }
        return false;
    }

    public void stop() {
        if (mTransportControls != null)
            mTransportControls.stop();
    }

    public void skipToPrevious() {
        if (mTransportControls != null)
            mTransportControls.skipToPrevious();
    }

    public void skipToNext() {
        if (mTransportControls != null)
            mTransportControls.skipToNext();
    }

    public void seekTo(long position) {
        if (mTransportControls != null)
            mTransportControls.seekTo(position);
    }



    /**
     * Receives the controller's callbacks as MusicManager forwards them.
     */
    public interface OnAudioStatusChangeListener {
        void onPlaybackStateChanged(@NonNull PlaybackStateCompat state);
        void onMetadataChanged(MediaMetadataCompat metadata);
    }
}
