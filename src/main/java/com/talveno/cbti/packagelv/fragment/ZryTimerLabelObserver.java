/*
 * Ignores the String it receives and sets the fragment's stop-time text view to one fixed label
 * text, so every change, including null, restores the same label.
 */
package com.talveno.cbti.packagelv.fragment;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

/**
 * Resets the stop-time label to its default text.
 */
class ZryTimerLabelObserver implements Observer {
  final Music4ControllerFragmentNewZRY fragment;

  ZryTimerLabelObserver(final Music4ControllerFragmentNewZRY fragment) {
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
