package com.talveno.cbti.packagelv.contract;

import android.arch.lifecycle.LifecycleOwner;

import com.talveno.cbti.packagelv.entity.MusiclistBean;

/**
 * Driven by MusicDetailPresenter, which casts the view to Context for its dialog and uses it as
 * the lifecycle owner for its observers.
 */
public interface MusicListView extends LifecycleOwner {

    void showMusicList(MusiclistBean musiclistBean);

    void showMusicName(String title);

    void showCountDownTime(int duration);

    void setCountDownTotalZry(int totalDuration);

    void setDuration(int totalDuration);

    void setPlaying(boolean playing);

    void onPlayError();

    void onPlayCompleted();

    void showLoading();

    void hideLoading();

    void onCountDownEnd();

    void showVipTip();

    void setRepeatMode(int repeatMode);

    void setLoopEnabled(boolean loopEnabled);

    void setShuffleEnabled(boolean shuffleEnabled);

    void setLiked(boolean liked);

    void setVolume(int progress);
}
