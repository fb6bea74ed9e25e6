/*
 * Reads the fragment's close-label reference into a local on every update and performs no other
 * work, so nothing on screen changes.
 */
package com.talveno.cbti.packagelv.fragment;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.widget.TextView;

/**
 * Only reads the close label; nothing is updated.
 */
class ZryMusicTimeCloseSecondObserver implements Observer {
  final Music4ControllerFragmentNewZRY fragment;

  ZryMusicTimeCloseSecondObserver(final Music4ControllerFragmentNewZRY fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onChanged(@Nullable final Object o) {
    // The cast throws ClassCastException for any value other than an Integer or null.
    onMusicTimeCloseSecond((Integer)o);
  }

  public void onMusicTimeCloseSecond(@Nullable final Integer v) {
    TextView tvMusicTimeClose = fragment.tvMusicTimeClose;
  }
}
