/*
 * Restores a count-down choice from an observed Integer. The value is clamped to 1..3, the
 * matching row is selected, and the count-down is marked running from the current selectedIndex.
 * Then the same follow-up as a list tap runs: countMills is reset, the count is posted, the
 * listener is notified and the title is updated. Null values are ignored.
 */
package com.talveno.cbti.MVP.fragment;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.util.Log;

import com.media.universalmediaplayer.CountDownHelper;

class MusicCountDownOptionObserver implements Observer {
  final MusicCountDownFragment fragment;

  MusicCountDownOptionObserver(MusicCountDownFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onChanged(@Nullable Object value) {
    onDurationOptionChanged((Integer)value);
  }

  public void onDurationOptionChanged(@Nullable Integer integer) {
    if (integer != null) {
      Log.d("MusicCountDownFragment", "onChanged: ");
      int pos = integer.intValue();
      // The value is clamped, then shifted to a zero-based row. For example, 0 becomes row 0 with
      // count 1, 2 becomes row 1 with count 2, and 7 becomes row 2 with count 3.
      if (pos < 1) {
        pos = 1;
      } else if (pos > 3) {
        pos = 3;
      }
      pos--;
      fragment.countDownRunning = true;
      fragment.baseMills = fragment.selectedIndex;
      fragment.remainingCount = pos + 1;
      // 通知适配器
      if (fragment.adapter != null) {
        Log.d("MusicCountDownFragment", "onChanged: pos==" + pos);
        fragment.adapter.selectItem(pos);
      } else {
        fragment.onSave();
        fragment.adapter.selectItem(pos);
      }
      Log.d("MusicCountDownFragment", "onChanged: pos==11" + pos);
      CountDownHelper.getInstance().countMills = 0;
      // 更新保存的选择
      fragment.viewModel.position.setValue(fragment.remainingCount);

      if (fragment.listener != null) {
        fragment.listener.onCountDownSelected();
      }
      fragment.updateTitle(fragment.countItems.get(pos).title);
    }
  }
}
