// Stand-in for the Aliyun VOD player's IAliyunVodPlayer (closed video SDK): the player's listener types.
package com.aliyun.vodplayer.media;

public interface IAliyunVodPlayer {

    interface OnCompletionListener {
        void onCompletion();
    }

    interface OnErrorListener {
        void onError(int what, int extra, String message);
    }

    /** Either callback is optional: onReplay when a replay begins, onReplaySuccess once it plays. */
    interface OnRePlayListener {
        default void onReplay() {
        }

        default void onReplaySuccess() {
        }
    }
}
