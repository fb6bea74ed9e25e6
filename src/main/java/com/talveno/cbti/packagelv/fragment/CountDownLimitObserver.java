/*
 * Stores each non-null Integer as the fragment's maxCount, which the tick observer subtracts from
 * cycleCount while a cycle is active; a null keeps the previous limit.
 */
package com.talveno.cbti.packagelv.fragment;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

/**
 * Keeps the latest count limit.
 */
class CountDownLimitObserver implements Observer {
  final MusicCountDownFragmentNew fragment;

  CountDownLimitObserver(final MusicCountDownFragmentNew fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onChanged(@Nullable final Object o) {
    onCountDownLimitChanged((Integer)o);
  }

  public void onCountDownLimitChanged(@Nullable final Integer mode) {
    if (mode != null) {
      fragment.maxCount = mode;
    }
  }
}
