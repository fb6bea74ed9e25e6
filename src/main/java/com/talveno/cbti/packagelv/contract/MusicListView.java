/*
 * Callback contract a music screen implements so a presenter can push list data, playback
 * position, track durations, playing flags, unlimited-play notices and error or completion events
 * to it. As a LifecycleOwner it also scopes the LiveData observers that presenters register
 * against it.
 */
package com.talveno.cbti.packagelv.contract;

import android.arch.lifecycle.LifecycleOwner;

import com.talveno.cbti.packagelv.entity.MusiclistBean;

public interface MusicListView extends LifecycleOwner {

    void showMusicList(MusiclistBean musiclistBean);

    void showNoData(String title);

    void showPlayPosition(int positionMillis);

    void setCountDownTotalZry(int totalDuration);

    void setThirdTrackDuration(int durationMillis);

    void setThirdTrackPlaying(boolean playing);

    void onPlayError();

    void onPlayCompleted();

    void onSingleTrackUnlimited();

    void onFirstTrackUnlimited();

    void onSecondTrackUnlimited();

    void onThirdTrackUnlimited();

    void setSingleTrackDuration(int durationMillis);

    void setSingleTrackPlaying(boolean playing);

    void setFirstTrackPlaying(boolean playing);

    void setSecondTrackPlaying(boolean playing);

    void setSecondTrackDuration(int durationMillis);
}
