/*
 * Fades in the second top bar as the doctor page scrolls past the header image.
 */
package com.talveno.cbti.activity;

import com.talveno.cbti.view.scrollview.ObservableScrollView;

/**
 * 滚动事件回调
 */
class DoctorScrollListener implements ObservableScrollView.ScrollListener {
  private final DoctorInfoActivity activity;

  DoctorScrollListener(DoctorInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
    // Progress is scrollY over the header height minus the top bar height; e.g. header 600, bar
    // 150, scrollY 225 gives 225/450 = 0.5 alpha, and any scroll past 450 is capped at 1.
    float progress = (float)scrollY / (activity.img_header_bg.getHeight() - activity.top_bar.getHeight()) ;
    float finalProgress = progress > 1 ? 1 : progress;
    activity.top_bar_2.setAlpha(finalProgress);
  }
}
