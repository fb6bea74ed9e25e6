/*
 * Methods the player screen calls on its presenter, covering play commands, track changes,
 * seeking, buying and binding to an activity.
 */
package com.talveno.cbti.MVP.presenter2;

import com.talveno.cbti.MVP.model.PlayMusicBusModel;
import com.talveno.cbti.activity.BaseActivity;

/**
 * What the relax-music player screen asks of its presenter (PlayerPresenter).
 */
public interface MusicPlayerController {
    void onPlayCommand(PlayMusicBusModel command);

    void playNext();

    void playPrevious();

    void release();

    void seekTo(long position);

    void stopTicker();

    void togglePlay();

    void pause();

    void cyclePlayNum();

    void playVideo();

    void buyMusic();

    /**
     * attach hands over the BaseActivity the presenter works with; detach is its counterpart.
     */
    void attach(BaseActivity activity);

    void detach();
}
