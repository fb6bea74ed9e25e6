/*
 * Turns swipes away from page 1 into events. Once the pager settles on another page, it posts
 * SWIPE_LEFT for a page above 1 or SWIPE_RIGHT for page 0, then jumps back to page 1 without
 * animation.
 */
package com.talveno.cbti.MVP.fragment;

import android.support.v4.view.ViewPager;

import com.talveno.cbti.model.EventBusModel;

import de.greenrobot.event.EventBus;

class RecordBreathPageChangeListener implements ViewPager.OnPageChangeListener {
  final RecordBreathAndSleepFragment fragment;

  RecordBreathPageChangeListener(RecordBreathAndSleepFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
  }

  @Override
  public void onPageSelected(int position) {
  }

  @Override
  public void onPageScrollStateChanged(int state) {
    // Acting only when the pager is idle waits for the swipe to finish. The page-1 check below
    // also stops the snap back from firing a second event.
    if (state != ViewPager.SCROLL_STATE_IDLE) {
      return;
    }

    if (fragment.viewPager.getCurrentItem() == 1) {
      return;
    }

    if (fragment.viewPager.getCurrentItem() > 1) {
      EventBus.getDefault().post(new EventBusModel("SWIPE_LEFT", null));
    } else {
      EventBus.getDefault().post(new EventBusModel("SWIPE_RIGHT", null));
    }

    fragment.viewPager.setCurrentItem(1, false);
  }
}
