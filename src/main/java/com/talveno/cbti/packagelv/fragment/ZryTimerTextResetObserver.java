/*
 * Restores the fragment's stop-time text view to its fixed label text on every change; the
 * incoming String, null or not, is never read.
 */
package com.talveno.cbti.packagelv.fragment;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

/**
 * Resets the stop-time label to its default text.
 */
class ZryTimerTextResetObserver implements Observer {
  final Music4ControllerFragmentNewZRY fragment;

  ZryTimerTextResetObserver(final Music4ControllerFragmentNewZRY fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onChanged(@Nullable final Object o) {
    resetTimerLabel((String)o);
  }

  public void resetTimerLabel(@Nullable final String v) {
    fragment.tvTimeStopPurple.setText("定时");
  }
}
