/*
 * Clears the adapter's selection whenever the observed value is not this observer's own position.
 * Only a list whose position matches keeps its selection.
 */
package com.talveno.cbti.MVP.fragment;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

class Music4ListPositionObserver implements Observer {
  final int position;

  final Music4ListFragment fragment;

  Music4ListPositionObserver(Music4ListFragment fragment, int position) {
    this.fragment = fragment;
    this.position = position;
  }

  @Override
  public void onChanged(@Nullable Object value) {
    notifyIfPositionChanged((Integer)value);
  }

  public void notifyIfPositionChanged(@Nullable Integer integer) {
    // A null value counts as a mismatch and also clears the selection.
    if (integer == null || integer.intValue() != position) {
      if (fragment.adapter != null) {
        fragment.adapter.clearSelection();
      }
    }
  }
}
