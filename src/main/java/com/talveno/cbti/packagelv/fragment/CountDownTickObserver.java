/*
 * Turns each Integer tick into a remaining-time value and publishes it through the view model; it
 * pushes the value to the adapter only when selected and enabled are both set and an adapter
 * exists.
 */
package com.talveno.cbti.packagelv.fragment;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.media.universalmediaplayer.CountDownHelper;

/**
 * Recomputes the remaining count-down time on every tick.
 */
class CountDownTickObserver implements Observer {
  final MusicCountDownFragmentNew fragment;

  CountDownTickObserver(final MusicCountDownFragmentNew fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onChanged(@Nullable final Object o) {
    onCountDownTick((Integer)o);
  }

  public void onCountDownTick(@Nullable final Integer cde) {
    if (cde != null) {
      fragment.counter = cde;
      final int delayMills = fragment.totalDuration - fragment.thresholdMills;
      final int eplapseMills = fragment.totalDuration - fragment.counter;

      int mills;

      if (fragment.cycleCount == 0) {
        // With no cycle this reduces to countMills - (thresholdMills - counter); for example,
        // countMills 1000, threshold 600 and counter 500 give 900.
        mills = (CountDownHelper.getInstance().countMills - (eplapseMills - delayMills));
      } else {
        // For example, cycleCount 3, maxCount 1, totalDuration 600, counter 500 (elapsed 100) and
        // countMills 0 give 2*600 - 100 = 1100.
        mills = (fragment.cycleCount - fragment.maxCount) * fragment.totalDuration - eplapseMills
            + CountDownHelper.getInstance().countMills;
      }

      // The value is published before the selected check, so the view model updates even while
      // adapter forwarding is off.
      fragment.viewModel.countDownRemainingMills.setValue(mills);
      if (!fragment.selected) {
        return;
      }
      if (fragment.enabled && fragment.adapter != null) {
        fragment.adapter.updateCountDown(mills);
      }
    }
  }
}
