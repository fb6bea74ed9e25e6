/*
 * Live-room playback actions: start the player, play a list or id, pause, stop, leave, show saved
 * playbacks.
 */
package com.talveno.cbti.MVP.presenter2;

import android.app.Activity;

import com.talveno.cbti.model.MusicModel;

import java.util.List;

public interface LiveRoomPresenter {
    void start(Activity activity);

    void playList(List<MusicModel> did);

    void stopPlayback();

    void showError(String errorMessage);

    void setPlaying(boolean playing);

    void playDid(String did);

    void pause();

    void stopPlayback2();

    void leaveRoom(String did);

    void getPlayBack();
}
