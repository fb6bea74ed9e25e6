/*
 * Sends debounced clicks from a bound count-down view to the fragment's onClick. ButterKnife's
 * base class ignores a second click posted before the first finishes.
 */
package com.talveno.cbti.MVP.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MusicCountDownAltClickListener extends DebouncingOnClickListener {
  final MusicCountDownFragment_ViewBinding binding;

  final MusicCountDownFragment fragment;

  MusicCountDownAltClickListener(MusicCountDownFragment_ViewBinding binding,
      MusicCountDownFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
