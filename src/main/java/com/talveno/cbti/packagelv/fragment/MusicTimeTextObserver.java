/*
 * Formats each non-null Integer with the fragment's formatTime and shows it in the stop-time text
 * view, but only while the fragment's close-label field is non-null.
 */
package com.talveno.cbti.packagelv.fragment;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

/**
 * Shows the formatted stop time while the close label is bound.
 */
class MusicTimeTextObserver implements Observer {
  final Music4ControllerFragmentNew fragment;

  MusicTimeTextObserver(final Music4ControllerFragmentNew fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onChanged(@Nullable final Object o) {
    updateStopTime((Integer)o);
  }

  public void updateStopTime(@Nullable final Integer v) {
    if (fragment.tvMusicTimeClose != null && v != null)
      fragment.tvTimeStopPurple.setText(fragment.formatTime(v));
  }
}
