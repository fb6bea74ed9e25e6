/*
 * Whatever String arrives, including null, sets the fragment's stop-time text view back to the
 * same fixed label text; the value itself is never read.
 */
package com.talveno.cbti.packagelv.fragment;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

/**
 * Resets the stop-time label to its default text.
 */
class ZryTimerTextObserver implements Observer {
  final Music4ControllerFragmentNewZRY fragment;

  ZryTimerTextObserver(final Music4ControllerFragmentNewZRY fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onChanged(@Nullable final Object o) {
    showTimerLabel((String)o);
  }

  public void showTimerLabel(@Nullable final String v) {
    fragment.tvTimeStopPurple.setText("定时");
  }
}
