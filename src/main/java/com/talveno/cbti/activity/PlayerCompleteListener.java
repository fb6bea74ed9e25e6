/*
 * Closes DiscoverPlayActivity when the player's back control is pressed, by handing the activity
 * to its own removeActivity.
 */
package com.talveno.cbti.activity;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

/**
 * 播放回调
 */
class PlayerCompleteListener implements JCVideoPlayer.OnClickBackListener {
  private final DiscoverPlayActivity activity;

  PlayerCompleteListener(DiscoverPlayActivity activity) {
    this.activity = activity;
  }
  @Override
  public void onClickBack() {
    // 关闭界面
    activity.removeActivity(activity);
  }
}
