/*
 * Animator update listener that copies each animated value onto the alpha of the view given at
 * construction. The animator must produce Float values, or the cast fails.
 */
package com.talveno.cbti.activity;

import android.animation.ValueAnimator;
import android.view.View;

class CardTestRightAlphaListener implements ValueAnimator.AnimatorUpdateListener {
  final WskxCardTestActivity activity;
  final View view;

  CardTestRightAlphaListener(WskxCardTestActivity activity, View view) {
    this.activity = activity;
    this.view = view;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animator) {
    float alpha = ((Float)animator.getAnimatedValue()).floatValue();
    this.view.setAlpha(alpha);
  }
}
