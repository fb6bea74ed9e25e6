/*
 * Stores each non-null observed Boolean in the fragment's userVisible flag. The time observer
 * checks that flag before it pushes the remaining total to the list adapter.
 */
package com.talveno.cbti.MVP.fragment;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

class MusicCountDownRunningObserver implements Observer {
  final MusicCountDownFragment fragment;

  MusicCountDownRunningObserver(MusicCountDownFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onChanged(@Nullable Object value) {
    setCountingEnabled((Boolean)value);
  }

  public void setCountingEnabled(@Nullable Boolean aBoolean) {
    if (aBoolean != null) {
      fragment.userVisible = aBoolean;
    }
  }
}
