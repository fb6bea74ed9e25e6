/*
 * Calls a live-room screen makes on LiveZbPresenterImpl: attach, detach, playback, likes, gifts,
 * refresh.
 */
package com.talveno.cbti.MVP.live;

import android.app.Activity;

public interface LiveZbPresenter {
    public void attach(Activity liveRoomActivity);

    void detach();

    void playDid(String url);

    void resumeOrPlay(String url);

    void sendLike();

    void sendGift(int which, int duration);

    void stop();

    void pause();

    void refresh();

    void onPause();
}
