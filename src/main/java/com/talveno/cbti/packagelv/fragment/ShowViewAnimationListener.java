package com.talveno.cbti.packagelv.fragment;

import android.view.View;
import android.view.animation.Animation;

class ShowViewAnimationListener implements Animation.AnimationListener {
  final View view;
  final ChatNewFragment fragment;

  ShowViewAnimationListener(ChatNewFragment chatNewFragment, View view) {
    this.fragment = chatNewFragment;
    this.view = view;
  }

  /**
   * Hides layoutrongyun when the animation ends. Clearing the animation keeps it from
   * lingering on the view.
   */
  public void onAnimationEnd(Animation animation) {
    this.fragment.layoutrongyun.setVisibility(View.GONE);
    this.view.clearAnimation();
  }

  public void onAnimationRepeat(Animation animation) {
  }

  public void onAnimationStart(Animation animation) {
  }
}
