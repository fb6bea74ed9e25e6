package com.talveno.cbti.packagelv.fragment;

import android.view.View;
import android.view.animation.Animation;

class HideViewAnimationListener implements Animation.AnimationListener {
  final View view;
  final ChatNewFragment fragment;

  HideViewAnimationListener(ChatNewFragment chatNewFragment, View view) {
    this.fragment = chatNewFragment;
    this.view = view;
  }

  /**
   * Swaps the views at the end: the animated view becomes GONE, and layoutrongyun becomes visible.
   */
  public void onAnimationEnd(Animation animation) {
    this.view.clearAnimation();
    this.view.setVisibility(View.GONE);
    this.fragment.layoutrongyun.setVisibility(View.VISIBLE);
  }

  public void onAnimationRepeat(Animation animation) {
  }

  public void onAnimationStart(Animation animation) {
  }
}
