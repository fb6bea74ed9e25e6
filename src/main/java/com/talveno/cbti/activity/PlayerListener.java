/*
 * Watches DiscoverPlayActivity playback and closes the screen once the video completes; start,
 * progress and error events are ignored, so an error leaves the screen open.
 */
package com.talveno.cbti.activity;

import fm.jiecao.jcvideoplayer_lib.PlaybackListener;

/**
 * 播放回调
 */
class PlayerListener implements PlaybackListener {
  private final DiscoverPlayActivity activity;

  PlayerListener(DiscoverPlayActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onComplete() {
    // 关闭界面
    activity.removeActivity(activity);
  }

  @Override
  public void onStart() {

  }

  @Override
  public void onProgress(int first, int second) {

  }

  @Override
  public void onError() {

  }
}
