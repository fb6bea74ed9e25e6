// Stand-in for RongCloud IMKit's AudioPlayManager (closed chat SDK): plays voice messages. The stand-in has
// no audio output, so nothing is ever playing.
package io.rong.imkit.manager;

import android.net.Uri;

public class AudioPlayManager {

    private static final AudioPlayManager INSTANCE = new AudioPlayManager();

    public static AudioPlayManager getInstance() {
        return INSTANCE;
    }

    /** The voice message playing now: none. */
    public Uri getPlayingUri() {
        return null;
    }

    public void stopPlay() {
    }
}
