/*
 * Tracks the selected sleep-say page in ChoicenessFragment.sleepSayPosition and, through
 * autoScrollHandler, schedules the animation for the matching holder in pkViewHolders; scroll and
 * scroll-state callbacks are ignored.
 */
package com.talveno.cbti.MVP.fragment;

import android.support.v4.view.ViewPager;

class ChoicenessPageChangeListener implements ViewPager.OnPageChangeListener {
  final ChoicenessFragment fragment;

  ChoicenessPageChangeListener(ChoicenessFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

  }

  @Override
  public void onPageSelected(int position) {
    fragment.sleepSayPosition = position;
    // when looping, holder indices are offset by one from page positions
    if (fragment.isLooping) {
      // Example with five holders while looping: page 0 animates holder 1, page 1 animates holder
      // 2, and page 3, which equals size - 2, animates holder 3.
      if (position == 0) {
        fragment.autoScrollHandler.scheduleHolderAnimation(fragment.pkViewHolders.get(1));
      } else if (position == fragment.pkViewHolders.size() - 2) {
        fragment.autoScrollHandler.scheduleHolderAnimation(fragment.pkViewHolders.get(fragment.pkViewHolders.size() - 2));
      } else {
        fragment.autoScrollHandler.scheduleHolderAnimation(fragment.pkViewHolders.get(position + 1));
      }
    } else {
      // Without looping, page positions and holder indices match one to one.
      fragment.autoScrollHandler.scheduleHolderAnimation(fragment.pkViewHolders.get(position));
    }
  }

  @Override
  public void onPageScrollStateChanged(int state) {

  }
}
