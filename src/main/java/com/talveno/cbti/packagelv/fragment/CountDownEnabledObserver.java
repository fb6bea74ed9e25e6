/*
 * Copies each non-null Boolean from LiveData into the fragment's selected flag, which the tick
 * observer checks before it forwards remaining time to the adapter.
 */
package com.talveno.cbti.packagelv.fragment;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

/**
 * Tracks whether count-down updates are forwarded to the adapter.
 */
class CountDownEnabledObserver implements Observer {
  final MusicCountDownFragmentNew fragment;

  CountDownEnabledObserver(final MusicCountDownFragmentNew fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onChanged(@Nullable final Object o) {
    // The cast throws ClassCastException if anything other than a Boolean or null arrives.
    onCountDownEnabledChanged((Boolean)o);
  }

  public void onCountDownEnabledChanged(@Nullable final Boolean enabled) {
    if (enabled != null) {
      fragment.selected = enabled;
    }
  }
}
