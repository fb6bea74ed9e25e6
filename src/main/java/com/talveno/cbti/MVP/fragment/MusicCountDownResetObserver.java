/*
 * Turns the count-down off when a non-empty string arrives. The base, the remaining count and the
 * running flag are zeroed, and any selected row is cleared. TextUtils.isEmpty treats null and the
 * empty string alike, so both are ignored.
 */
package com.talveno.cbti.MVP.fragment;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.text.TextUtils;

class MusicCountDownResetObserver implements Observer {
  final MusicCountDownFragment fragment;

  MusicCountDownResetObserver(MusicCountDownFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onChanged(@Nullable Object value) {
    onCountDownReset((String)value);
  }

  public void onCountDownReset(@Nullable String s) {
    if (!TextUtils.isEmpty(s)) {
      // 关闭定时
      fragment.baseMills = 0;
      fragment.remainingCount = 0;
      fragment.countDownRunning = false;
      if (fragment.adapter != null) {
        fragment.adapter.clearSelection();
      }
    }
  }
}
