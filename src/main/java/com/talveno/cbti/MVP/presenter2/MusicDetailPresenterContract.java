/*
 * Operations the music detail screen calls on its presenter: wiring up (observeData,
 * setPlayerData), playback control, play-count and countdown handling, purchase clicks and
 * cleanup. MusicDetailPresenter implements it.
 */
package com.talveno.cbti.MVP.presenter2;

import android.app.Activity;

import com.talveno.cbti.MVP.model.MusicDetailModel;

public interface MusicDetailPresenterContract {
    void pausePlayback();

    void seekTo(long pos);

    void observeData(Activity activity);

    void togglePlay(MusicDetailModel detailModel);

    void setPlayerData(String did);

    void setPlayingState(boolean isPlaying);

    void stopPlayback();

    void updatePlayNum(MusicDetailModel detailModel);

    void release();

    void onBuyClick(MusicDetailModel detailModel);

    void onStop();

    void onCountDownFinished(MusicDetailModel detailModel);

    void onPlayCountClick();

}
