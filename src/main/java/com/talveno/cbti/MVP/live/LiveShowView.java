/*
 * Declares a live-show controller's calls: likes, gifts, attaching an activity, loaded data and
 * playback control.
 */
package com.talveno.cbti.MVP.live;

import android.app.Activity;

public interface LiveShowView {

    void sendLike();

    void sendGift(int which, int count);

    void attach(Activity activity);

    void onLoaded(String data);

    void stop();

    void play(String url);

    void release();

    void pause();
}
