/*
 * Lets an activity drive a media browser service and hear back from it. init builds a
 * MediaBrowserCompat for MusicService3 and connects. Once the connection callback delivers the
 * session token, connectToSession creates the MediaControllerCompat, registers the controller
 * callback and takes its transport controls. Play-list requests go out as custom actions with
 * bundles that PlaybackManager decodes. Transport calls do nothing until a controller exists,
 * except playMusicList, whose latest request is kept and replayed on connect. State and metadata
 * changes come back through the two callback objects to the OnAudioStatusChangeListener.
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

import com.media.universalmediaplayer.service.MusicService3;
import com.media.universalmediaplayer.utils.MusicConvertUtil3;
import com.media.universalmediaplayer.utils.Triple;

import java.util.ArrayList;
import java.util.List;

public class MusicManager3 {
    static final String TAG = MusicManager3.class.getSimpleName();

    /**
     * Package-private so the connection callback can read the session token from it; null until
     * init runs.
     */
    MediaBrowserCompat mMediaBrowser;

    private Activity context;
    private List<MusicInfo3> mPlayList = new ArrayList<>();
    /**
     * Caller-supplied id of the loaded list; starts at -1, so the first playMusicList call with
     * any other id counts as a new list.
     */
    private int listIndex = -1;
    private OnAudioStatusChangeListener onAudioStatusChangeListener;

    /**
     * Both callbacks hold this manager: the first calls connectToSession on connect, the second
     * forwards state and metadata changes.
     */
    private MediaBrowserCompat.ConnectionCallback mConnectionCallback = new MusicManager3ConnectionCallback(this);

    private MediaControllerCompat.Callback mMediaControllerCallback = new MusicManager3ControllerCallback(this);

    private MediaControllerCompat mediaController;

    private MediaControllerCompat.TransportControls mTransportControls;

    /**
     * Arguments of the latest playMusicList call made before a controller existed; each such call
     * overwrites it.
     */
    private Triple<List<MusicInfo3>,Integer,Integer> lastPlayCommand;

    public MusicManager3(Activity context,OnAudioStatusChangeListener onAudioStatusChangeListener) {
        this.context=context;
        this.onAudioStatusChangeListener=onAudioStatusChangeListener;
    }

    /** Initialization: creates the MediaBrowser and connects it */
    public void init() {
        mMediaBrowser = new MediaBrowserCompat(context,
                new ComponentName(context, MusicService3.class),
                mConnectionCallback, null);

        connect();
    }

    /** Connect to the MediaBrowserService */
    private void connect() {
        if (mMediaBrowser==null){
            return;
        }
        // Connects only when not already connected; any exception is logged and swallowed, so a
        // connect failure does not propagate out of init.
        if (!mMediaBrowser.isConnected()) {
            try {
                mMediaBrowser.connect();
            }catch (Exception e){
                Log.e(TAG, "connect failed : \n" + e.getMessage());
            }
        }
    }

    /** Disconnect from the MediaBrowserService */
    public void disconnect() {
        // Unregistering before dropping the controller stops further state and metadata callbacks
        // from reaching the listener.
        if (mediaController != null) {
            mediaController.unregisterCallback(mMediaControllerCallback);
            mediaController = null;
            mTransportControls = null;
        }
        if (mMediaBrowser.isConnected()) {
            mMediaBrowser.disconnect();
        }
    }

    /** Called by MusicManager3ConnectionCallback.onConnected() */
    final void connectToSession(MediaSessionCompat.Token token) throws RemoteException {
        mediaController = new MediaControllerCompat(context, token);
        // Registers the controller with the activity so
        // MediaControllerCompat.getMediaController(activity) returns it.
        MediaControllerCompat.setMediaController(context, mediaController);
        mediaController.registerCallback(mMediaControllerCallback);
        mTransportControls=mediaController.getTransportControls();

        // A play request that arrived before connection is sent now and then cleared, so it runs
        // once.
        if (lastPlayCommand!=null){
            playMusicList(lastPlayCommand.first,lastPlayCommand.second,lastPlayCommand.third);
            lastPlayCommand=null;
        }

    }

    final void onPlaybackStateChanged(PlaybackStateCompat state) {
        if (onAudioStatusChangeListener!=null) {
            System.out.println(TAG +": state==" + state.getState());
            onAudioStatusChangeListener.onPlaybackStateChanged(state);
        }
    }

    final void onMetadataChanged(MediaMetadataCompat metadata) {
        if (onAudioStatusChangeListener!=null) {
            onAudioStatusChangeListener.onMetadataChanged(metadata);
        }
    }

    public void skipToIndex(int newIndex) {
        // Passes the loaded list with its stored id, so playMusicList sees the same list and sends
        // only the index action.
        if (mPlayList != null && !mPlayList.isEmpty() && newIndex >= 0 && newIndex < mPlayList.size()) {
            playMusicList(mPlayList,newIndex,listIndex);
        }
    }

    /**
     * When the list id matches and the list equals the loaded one (List.equals, element by
     * element), only SET_INDEX with playIndex is sent; otherwise the loaded list is replaced and
     * the whole queue goes out with SET_QUEUE. Example: loaded id 3 with [a,b], a call ([a,b], 1,
     * 3) sends index 1, while ([a,b], 1, 4) resends the queue.
     */
    public void playMusicList(List<MusicInfo3> list,int playIndex,int listIndex) {

        if (mediaController==null){
            lastPlayCommand=new Triple<>(list,playIndex,listIndex);
            return;//此时mediaController没有初始化完成
        }
        System.out.println("list==" + list);

        boolean newList = this.listIndex != listIndex || !mPlayList.equals(list);

        // The id is stored before the empty-list check below, so an empty new list still changes
        // listIndex while mPlayList stays as it was.
        this.listIndex = listIndex;

        if (!newList && mPlayList != null && !mPlayList.isEmpty()) {
            Log.d(TAG, "playMusicList: 111");
            //播放同一个列表中的音乐
            if (playIndex >= 0 && playIndex < mPlayList.size()) {
                // Reached only for an in-range playIndex; otherwise nothing is sent.
                Bundle bundle = new Bundle();
                bundle.putInt(PlaybackManager.KEY_MUSIC_QUEUE_PLAY_INDEX, playIndex);
                mediaController.getTransportControls().sendCustomAction(PlaybackManager.CUSTOM_ACTION_SET_PLAY_INDEX, bundle);
            }
        } else {
            if (list.isEmpty()) {
                return;
            }
            //播放新列表中的音乐
            mPlayList.clear();
            mPlayList.addAll(list);
            Bundle bundle = new Bundle();
            // PlaybackManager reads these entries back under KEY_MUSIC_QUEUE; no title key is
            // sent, so it uses its default queue title.
            ArrayList<MediaMetadataCompat> musicQueue = MusicConvertUtil3.convertToMediaMetadataList(mPlayList, listIndex);
            bundle.putParcelableArrayList(PlaybackManager.KEY_MUSIC_QUEUE, musicQueue);
            bundle.putInt(PlaybackManager.KEY_MUSIC_QUEUE_PLAY_INDEX, playIndex);
            mediaController.getTransportControls().sendCustomAction(PlaybackManager.CUSTOM_ACTION_SET_PLAY_QUEUE, bundle);
        }
    }

    /**
     * PlaybackManager hands did and count to QueueManager.updateMusicPlayNum. Unlike
     * playMusicList, the request is dropped when no controller exists.
     */
    public void updateMusicPlayNum(String did,int musicNum){
        //更新当前播放歌单的指定歌曲的播放次数
        Bundle bundle=new Bundle();
        bundle.putString("MUSIC_DID",did);
        bundle.putInt("MUSIC_PLAY_NUM",musicNum);
        if (mediaController!=null){
            mediaController.getTransportControls().sendCustomAction("com.media.universalMediaPlayer.change_music_num",bundle);
        }
    }

    /**
     * The time value travels under COUNT_DOWN_MUSIC_LIST_INDEX, which the service passes as the
     * second argument of setCountDownMusic(true, ...).
     */
    public void updateMusicCoundDownTime(int time){
        Bundle bundle=new Bundle();
        bundle.putInt("COUNT_DOWN_MUSIC_LIST_INDEX",time);
        if (mediaController!=null){
            mediaController.getTransportControls().sendCustomAction("CUSTOM_ACTION_MUSIC_COUNT_DOWN",bundle);
        }
    }

    public void resetCountDownMessage(){
        if (mediaController!=null){
            mediaController.getTransportControls().sendCustomAction("CUSTOM_ACTION_MUSIC_RESERT_COUNT_DOWN",null);
        }
    }

    public interface OnAudioStatusChangeListener {
        void onMetadataChanged(MediaMetadataCompat metadata);

        void onPlaybackStateChanged(@NonNull PlaybackStateCompat state);
    }

    /**
     * Transport calls are no-ops before connectToSession and after disconnect.
     */
    public void play() {
        if (mTransportControls != null) {
            mTransportControls.play();
        }
    }

    /**
     * Returns false when no controller is connected. True means pause was sent, not that
     * playback has paused.
     */
    public boolean pause() {
        if (mTransportControls != null) {
            mTransportControls.pause();
            return true;
        }
        return false;
    }

    public void stop() {
        if (mTransportControls != null) {
            mTransportControls.stop();
        }
    }

    public void skipToPrevious() {
        if (mTransportControls != null) {
            mTransportControls.skipToPrevious();
        }
    }

    public void skipToNext() {
        if (mTransportControls != null) {
            mTransportControls.skipToNext();
        }
    }

    /**
     * Passed through unchanged; the service narrows it to int before seeking.
     */
    public void seekTo(long position) {
        if (mTransportControls != null) {
            mTransportControls.seekTo(position);
        }
    }


}
