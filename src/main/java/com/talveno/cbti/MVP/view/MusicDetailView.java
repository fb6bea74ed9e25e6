/*
 * Music detail contract: shows a track, its favorite state, int progress and play mode, handles
 * play, pause, previous and next, and shows messages.
 */
package com.talveno.cbti.MVP.view;

import android.arch.lifecycle.LifecycleOwner;
import com.talveno.cbti.MVP.model.MusicDetailModel;

public interface MusicDetailView extends LifecycleOwner {
    void showMusicDetail(MusicDetailModel music);

    void setFavorite(boolean isFavorite);

    void updateProgress(int progress);

    void setPlayMode(int playMode);

    void onPlayClick();

    void onPauseClick();

    void onPreviousClick();

    void onNextClick();

    void showMessage(String message);

    void hideLoading();
}
