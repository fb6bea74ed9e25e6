/*
 * Applies a count-down option picked from the list. Any pick marks the count-down as running and
 * copies selectedIndex into baseMills. Options 0 to 2 set a count of one to three and clear the
 * helper's countMills; options 3 to 5 go through updateCountDown with a fixed amount. Afterwards
 * the count is posted to viewModel.position, the listener is notified and the title is updated.
 */
package com.talveno.cbti.MVP.fragment;

import android.view.View;

import com.talveno.cbti.listener.ItemClickListener;
import com.media.universalmediaplayer.CountDownHelper;

class MusicCountDownItemClickListener implements ItemClickListener {
  final MusicCountDownFragment fragment;

  MusicCountDownItemClickListener(MusicCountDownFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(View view, int position) {
    fragment.countDownRunning = true;
    fragment.baseMills = fragment.selectedIndex;
    // 处理逻辑，显示剩余倒数
    switch (position) {
      case 0: {
        fragment.remainingCount = 1;
        CountDownHelper.getInstance().countMills = 0;
        break;
      }
      case 1: {
        fragment.remainingCount = 2;
        CountDownHelper.getInstance().countMills = 0;
        break;
      }
      case 2: {
        fragment.remainingCount = 3;
        CountDownHelper.getInstance().countMills = 0;
        break;
      }
      case 3:
        // The amount doubles across options 3, 4 and 5 (900000, 1800000, 3600000). These branches
        // do not assign remainingCount themselves.
        fragment.updateCountDown(fragment.totalDuration, 900000);
        break;
      case 4:
        fragment.updateCountDown(fragment.totalDuration, 1800000);
        break;
      case 5:
        fragment.updateCountDown(fragment.totalDuration, 3600000);
        break;
      default:
        break;
    }
    // 更新保存的选择
    fragment.viewModel.position.setValue(fragment.remainingCount);

    if (fragment.listener != null) {
      fragment.listener.onCountDownSelected();
    }
    // This runs for every position, including the default branch, so position must be a valid
    // index into countItems.
    fragment.updateTitle(fragment.countItems.get(position).title);
  }
}
