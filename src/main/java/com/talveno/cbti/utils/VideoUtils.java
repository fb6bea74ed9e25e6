package com.talveno.cbti.utils;

import android.content.Context;

import com.talveno.cbti.App.App;
import com.talveno.cbti.config.ServerAddress;
import com.talveno.cbti.config.ServerConfig;
import com.talveno.cbti.model.UserData;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;
import fm.jiecao.jcvideoplayer_lib.PlaybackListener;

/**
 * Starts the app's video players: autoPlayVideo plays in the player's place on the screen,
 * autoPlayVideoAll in full screen (the list of episodes the player shows there). The listener hears
 * the start (onStart()), the position and duration in ms (onProgress(int, int)), the end
 * (onComplete()) and an error (onError()).
 */
public class VideoUtils {

    /** Hears how far the video has played, in ms. */
    public interface OnProgressListener {
        void userPlayTime(int playTime);
    }

    public static void autoPlayVideo(Context context, JCVideoPlayerStandard player, String url, String title, PlaybackListener listener) {
        play(player, url, title, JCVideoPlayer.SCREEN_LAYOUT_NORMAL, listener);
    }

    public static void autoPlayVideo(Context context, JCVideoPlayerStandard player, String url, String title,
                                     OnProgressListener listener) {
        play(player, url, title, JCVideoPlayer.SCREEN_LAYOUT_NORMAL, progressOnly(listener));
    }

    public static void autoPlayVideoAll(Context context, JCVideoPlayerStandard player, String url, String title, PlaybackListener listener) {
        play(player, url, title, JCVideoPlayer.SCREEN_WINDOW_FULLSCREEN, listener);
    }

    public static void autoPlayVideoAll(Context context, JCVideoPlayerStandard player, String url, String title,
                                        OnProgressListener listener) {
        play(player, url, title, JCVideoPlayer.SCREEN_WINDOW_FULLSCREEN, progressOnly(listener));
    }

    /** Back on the screen: a paused video goes on, a stopped one starts again. */
    public static void continuePlayVideo(Context context, JCVideoPlayerStandard player) {
        if (player == null || player.url == null || player.url.isEmpty()) {
            return;
        }
        if (player.currentState == JCVideoPlayer.CURRENT_STATE_PAUSE) {
            player.onClick(player.startButton);
        } else if (player.currentState == JCVideoPlayer.CURRENT_STATE_NORMAL || player.currentState == JCVideoPlayer.CURRENT_STATE_ERROR) {
            player.prepareMediaPlayer();
        }
    }

    /** The signed play address of a video (md5(id + timestamp + salt)); "" without a stored user. */
    public static String getSignVideoUrl(String videoId) {
        UserData userData = App.getUserData();
        if (userData == null || videoId == null || videoId.isEmpty()) {
            return "";
        }
        String time = "" + System.currentTimeMillis();
        String sign = SafeUtils.MD5(videoId + time + ServerConfig.SIGN_SALT).toLowerCase();
        return ServerAddress.resolve("https://api.example/v3/patient/play/init&userid=" + userData.getUserid()
                + "&type=video&id=" + videoId + "&timestamp=" + time + "&sign=" + sign);
    }

    private static void play(JCVideoPlayerStandard player, String url, String title, int screen, PlaybackListener listener) {
        if (player == null) {
            return;
        }
        player.setOnProgressListener(listener);
        if (player.setUp(ServerAddress.resolve(url), screen, title == null ? "" : title)) {
            player.prepareMediaPlayer();
        }
    }

    private static PlaybackListener progressOnly(final OnProgressListener listener) {
        return new PlaybackListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onProgress(int current, int duration) {
                if (listener != null) {
                    listener.userPlayTime(current);
                }
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError() {
            }
        };
    }
}
