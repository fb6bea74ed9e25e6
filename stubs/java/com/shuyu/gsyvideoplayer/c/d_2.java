// Stand-in for GSYVideoPlayer's GSYVideoProgressListener (com.shuyu.gsyvideoplayer.listener, obfuscated `c.d_2`;
// not served): a(progress %, buffered %, position ms, duration ms), told while a video plays.
package com.shuyu.gsyvideoplayer.c;

public interface d_2 {
    void a(int progress, int secProgress, int currentPosition, int duration);
}
