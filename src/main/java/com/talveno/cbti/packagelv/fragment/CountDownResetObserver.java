/*
 * On any non-empty String, clears the fragment's count-down state: threshold and cycle count go to
 * zero, enabled goes false, and any adapter selection is cleared.
 */
package com.talveno.cbti.packagelv.fragment;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.text.TextUtils;

/**
 * Clears the count-down state when a non-empty value arrives.
 */
class CountDownResetObserver implements Observer {
  final MusicCountDownFragmentNew fragment;

  CountDownResetObserver(final MusicCountDownFragmentNew fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onChanged(@Nullable final Object o) {
    onCountDownReset((String)o);
  }

  public void onCountDownReset(@Nullable final String type) {
    // TextUtils.isEmpty is true for both null and "", so either one leaves all state untouched.
    if (!TextUtils.isEmpty(type)) {
      fragment.thresholdMills = 0;
      fragment.cycleCount = 0;
      fragment.enabled=false;
      if (fragment.adapter != null) {
        fragment.adapter.clearSelection();
      }
    }
  }
}
