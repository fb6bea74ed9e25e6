/*
 * Hides the community image once its animation ends and detaches the finished animation from the
 * view; start and repeat events are ignored, so the image stays visible while the animation runs.
 */
package com.talveno.cbti.activity;

import android.view.View;
import android.view.animation.Animation;

/**
 * 动画结束后隐藏图片
 */
class SendAnimationListener implements Animation.AnimationListener {
  private final CommunitySendActivity activity;

  SendAnimationListener(CommunitySendActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAnimationStart(Animation animation) {

  }

  @Override
  public void onAnimationEnd(Animation animation) {
    activity.commuityImg.setVisibility(View.GONE);
    activity.commuityImg.clearAnimation();
  }

  @Override
  public void onAnimationRepeat(Animation animation) {

  }
}
