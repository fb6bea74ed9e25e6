/*
 * On each observed Integer, stores it as selectedIndex and recomputes the remaining count-down
 * total. The total is always posted to viewModel.progress, but it reaches the list only when the
 * count-down is visible, running and has an adapter.
 */
package com.talveno.cbti.MVP.fragment;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.media.universalmediaplayer.CountDownHelper;

class MusicCountDownTimeObserver implements Observer {
  final MusicCountDownFragment fragment;

  MusicCountDownTimeObserver(MusicCountDownFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onChanged(@Nullable Object value) {
    updateCountDown((Integer)value);
  }

  public void updateCountDown(@Nullable Integer integer) {
    if (integer != null) {
      fragment.selectedIndex = integer.intValue();
      int selectedMusicDuration = fragment.totalDuration - fragment.baseMills;
      int currentMusicDuration = fragment.totalDuration - fragment.selectedIndex;
      int total = 0;
      // With no count set, the two durations cancel to countMills + selectedIndex - baseMills. For
      // example, countMills 900000, baseMills 100000 and selectedIndex 160000 give 960000.
      if (fragment.remainingCount == 0) {
        // 不是一直循环，剩余时长
        total = CountDownHelper.getInstance().countMills -
            (currentMusicDuration - selectedMusicDuration);
      } else {
        // 定倒计数
        int countedDuration = currentMusicDuration;
        // Count mode example: totalDuration 300000, remainingCount 3, pendingCount 1,
        // selectedIndex 100000 and countMills 0 give 2 * 300000 - 200000 = 400000.
        total = (fragment.remainingCount - fragment.pendingCount) * fragment.totalDuration -
            countedDuration + CountDownHelper.getInstance().countMills;
      }
      // This is posted before the visibility checks, so the view model keeps updating while the
      // list is hidden.
      fragment.viewModel.progress.setValue(total);
      if (!fragment.userVisible) {
        return;
      }
      // 更新列表时间
      if (!fragment.countDownRunning || fragment.adapter == null) {
        return;
      }
      fragment.adapter.updateCountDown(total);
    }
  }
}
