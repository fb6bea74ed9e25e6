/*
 * Copies each non-null observed Integer into the fragment's pendingCount. The time observer
 * subtracts pendingCount from remainingCount when it computes the remaining total. Null values are
 * ignored.
 */
package com.talveno.cbti.MVP.fragment;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

class MusicCountDownDurationObserver implements Observer {
  final MusicCountDownFragment fragment;

  MusicCountDownDurationObserver(MusicCountDownFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onChanged(@Nullable Object value) {
    onDurationChanged((Integer)value);
  }

  public void onDurationChanged(@Nullable Integer integer) {
    if (integer != null) {
      fragment.pendingCount = integer;
    }
  }
}
