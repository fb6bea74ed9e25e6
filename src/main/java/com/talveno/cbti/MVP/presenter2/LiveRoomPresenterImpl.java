/*
 * Plays a live room's audio through a MusicManager and shows the room's playback list. start must
 * run first, because it creates the manager, and every playback call does nothing while the
 * manager is null, which it is again after stopPlayback. AudioStatusListener feeds player
 * callbacks back in to keep isPlaying and mediaReady current; playDid uses them to resume a loaded
 * stream or queue a new one.
 */
package com.talveno.cbti.MVP.presenter2;

import android.app.Activity;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;
import android.util.Log;

import com.talveno.cbti.App.App;
import com.talveno.cbti.MVP.model.LivePlayBackModel;
import com.talveno.cbti.MVP.view.LivePlaybackView;
import com.talveno.cbti.MVP.viewmodel.LiveRoomViewModel;
import com.talveno.cbti.model.MusicModel;
import com.talveno.common_lib.CommentUtil;
import com.media.universalmediaplayer.MusicInfo;
import com.media.universalmediaplayer.MusicManager;
import com.media.universalmediaplayer.constant.SourceConstant;

import java.util.ArrayList;
import java.util.List;

public class LiveRoomPresenterImpl implements LiveRoomPresenter {
    private static final String TAG = "LiveClosePresenterImpl";
    LivePlaybackView view;
    private MusicManager musicManager;
    /**
     * Set by the first non-null metadata callback; nothing in this class sets it back to false.
     */
    private boolean mediaReady = false;
    /**
     * Follows STATE_PLAYING versus paused, stopped or none callbacks; buffering and error leave it
     * unchanged.
     */
    private boolean isPlaying = false;
    private MusicManager.OnAudioStatusChangeListener audioListener = new AudioStatusListener(this);
    private LiveRoomViewModel viewModel;

    public LiveRoomPresenterImpl(LiveRoomViewModel viewModel, LivePlaybackView view) {
        this.viewModel = viewModel;
        this.view = view;
    }

    @Override
    public void start(Activity activity) {
        viewModel.playbackLive.observe(view, new PlaybackListObserver(this));
        // Shows whatever list the view model already holds, which may be null, before the player
        // is set up.
        List<LivePlayBackModel> models = viewModel.playbackLive.getValue();
        view.showPlaybacks(models);
        initPlayer(activity);
    }

    private void initPlayer(Activity activity) {
        // The player source is configured with the endpoint, the signed-in user's id and a key
        // before the manager is created and initialized.
        SourceConstant.getSingleTon().setData("https://backend.example/v3/patient/",
                App.getUserData().getUserid(), "YOUR_SECRET_KEY");
        musicManager = new MusicManager(activity, audioListener);
        musicManager.init();
    }

    @Override
    public void stopPlayback() {
        // Pauses, stops and disconnects in that order, then drops the manager, so later play,
        // pause and stop calls do nothing until start runs again.
        if (musicManager != null) {
            musicManager.pause();
            musicManager.stop();
            musicManager.disconnect();
            musicManager = null;
        }
    }

    @Override
    public void showError(String errorMessage) {

    }

    @Override
    public void setPlaying(boolean playing) {

    }

    @Override
    public void playList(List<MusicModel> did) {
        playMusicList(toMusicInfos(did), 0, Integer.MAX_VALUE);
    }

    private void playMusicList(List<MusicInfo> did, int index, int type) {
        if (musicManager != null) {
            musicManager.playMusicList(did, index, type);
        }
    }

    @Override
    public void playDid(String did) {
        // Once metadata has arrived, this only resumes the current stream, and only when it is not
        // already playing.
        if (mediaReady) {
            if (!isPlaying) {
                play();
            }
        } else {
            // Before that, a non-empty did is wrapped as a one-item list titled "live room" and
            // played from index 0; an empty did does nothing.
            if (TextUtils.isEmpty(did)) return;
            MusicModel musicModel = new MusicModel();
            musicModel.did = did;
            musicModel.title = "live room";
            musicModel.playnum = Integer.MAX_VALUE;
            List<MusicModel> models = new ArrayList<>();
            models.add(musicModel);
            playList(models);
        }
    }

    private void play() {
        if (musicManager != null) {
            musicManager.play();
        }
    }

    @Override
    public void pause() {
        // Needs both a manager and isPlaying, so pausing before the first STATE_PLAYING callback
        // does nothing.
        if (musicManager != null && isPlaying) {
            musicManager.pause();
        }
    }

    @Override
    public void stopPlayback2() {
        if (musicManager != null) {
            musicManager.stop();
        }
    }

    /**
     * Shows the playback list the view model holds again.
     */
    @Override
    public void getPlayBack() {
        view.showPlaybacks(viewModel.playbackLive.getValue());
    }

    @Override
    public void leaveRoom(String roomId) {
        viewModel.leaveRoom2();
    }

    void handlePlaybackState(PlaybackStateCompat state) {
        if (state == null) {
            return;
        }
        switch (state.getState()) {
            case PlaybackStateCompat.STATE_PLAYING:
                isPlaying = true;
                break;
            case PlaybackStateCompat.STATE_PAUSED:
                isPlaying = false;
                break;
            case PlaybackStateCompat.STATE_NONE:
            case PlaybackStateCompat.STATE_STOPPED:
                isPlaying = false;
                break;
            case PlaybackStateCompat.STATE_BUFFERING:
                break;
            case PlaybackStateCompat.STATE_ERROR:
                System.out.println("state_error");
                CommentUtil.showSingleToast(App.getInstance(), "播放遇到问题, 请检查您的网络");
                break;
            default:
                Log.d(TAG, "Unhandled state:" + state.getState());
                break;
        }
    }

    void handleMetadata(MediaMetadataCompat metadata) {
        if (metadata != null) {
            mediaReady = true;
        }
    }

    private List<MusicInfo> toMusicInfos(List<MusicModel> did) {
        List<MusicInfo> models = new ArrayList<>();
        for (MusicModel temp : did) {
            MusicInfo model = new MusicInfo();
            model.did = temp.did;
            model.title = temp.title;
            // playnum is set to Integer.MAX_VALUE whatever the source model held; only did and
            // title are copied over.
            model.playnum = Integer.MAX_VALUE;
            models.add(model);
        }
        return models;
    }
}
