/*
 * On each change, reads the fragment's close-label field into a local and does nothing further
 * with it, so the view is left unchanged.
 */
package com.talveno.cbti.packagelv.fragment;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.widget.TextView;

/**
 * Only reads the close label; nothing is updated.
 */
class ZryMusicTimeCloseResetObserver implements Observer {
  final Music4ControllerFragmentNewZRY fragment;

  ZryMusicTimeCloseResetObserver(final Music4ControllerFragmentNewZRY fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onChanged(@Nullable final Object o) {
    // A value that is not an Integer or null makes this cast throw ClassCastException.
    onMusicTimeCloseReset((Integer)o);
  }

  public void onMusicTimeCloseReset(@Nullable final Integer v) {
    TextView tvMusicTimeClose = fragment.tvMusicTimeClose;
  }
}
