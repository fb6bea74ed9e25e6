package com.talveno.cbti.activity;

import fm.jiecao.jcvideoplayer_lib.ab;

/**
 * 播放回调
 */
class PlayerListener implements ab {
  private final DiscoverPlayActivity activity;

  PlayerListener(DiscoverPlayActivity activity) {
    this.activity = activity;
  }

  /**
   * Only this callback acts, and it closes the screen. The other three are left empty.
   */
  @Override
  public void b() {
    // 关闭界面
    activity.removeActivity(activity);
  }

  @Override
  public void a() {

  }

  @Override
  public void a(int first, int second) {

  }

  @Override
  public void c() {

  }
}
