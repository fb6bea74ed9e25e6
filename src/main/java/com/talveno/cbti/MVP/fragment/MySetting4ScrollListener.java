/*
 * Cross-fades two titles as the page scrolls. The centered title fades in over twice the top bar's
 * height while the left title fades out.
 */
package com.talveno.cbti.MVP.fragment;

import com.talveno.cbti.view.scrollview.ObservableScrollView;

class MySetting4ScrollListener implements ObservableScrollView.ScrollListener {
  final MySetting4Fragment fragment;

  MySetting4ScrollListener(MySetting4Fragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onScrollChanged(int l, int t, int oldl, int oldt) {
    // For example, a top bar of 100 px and t = 50 give 0.25, and a t of 200 or more is clamped to
    // 1. Only the upper bound is clamped.
    float scale = (float)t / (fragment.top_bar.getHeight() * 2);
    if (scale > 1) {
      scale = 1;
    }
    fragment.llTitleCenter.setAlpha(scale);
    fragment.tvMyTitleLeft.setAlpha(1 - scale);
  }
}
