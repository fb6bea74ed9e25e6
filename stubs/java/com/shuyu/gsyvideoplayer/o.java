// Stand-in for GSYVideoPlayer's GSYVideoManager (com.shuyu.gsyvideoplayer, obfuscated `o`; not served): one
// video plays at a time; b() = releaseAllVideos.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class o {
    static StandardGSYVideoPlayer current;

    public static void b() {
        if (current != null) current.release();
        current = null;
    }

    /** The player starting now; the one that played before is released. */
    public static void playing(StandardGSYVideoPlayer player) {
        if (current != null && current != player) current.release();
        current = player;
    }

    public static void released(StandardGSYVideoPlayer player) {
        if (current == player) current = null;
    }
}
