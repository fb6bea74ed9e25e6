/*
 * Copies the fragment's close-label reference into a local on each change and does nothing else,
 * so updates have no visible effect.
 */
package com.talveno.cbti.packagelv.fragment;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.widget.TextView;

/**
 * Only reads the close label; nothing is updated.
 */
class ZryMusicTimeCloseObserver implements Observer {
  final Music4ControllerFragmentNewZRY fragment;

  ZryMusicTimeCloseObserver(final Music4ControllerFragmentNewZRY fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onChanged(@Nullable final Object o) {
    // The cast still runs, so a non-Integer value throws ClassCastException before the handler is
    // reached.
    onMusicTimeCloseChanged((Integer)o);
  }

  public void onMusicTimeCloseChanged(@Nullable final Integer v) {
    TextView tvMusicTimeClose = fragment.tvMusicTimeClose;
  }
}
