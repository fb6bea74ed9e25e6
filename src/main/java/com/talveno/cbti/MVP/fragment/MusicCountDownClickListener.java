/*
 * Second debounced click route into MusicCountDownFragment.onClick. The clicked view is handed
 * over unchanged for the fragment to identify, and this class adds no logic of its own.
 */
package com.talveno.cbti.MVP.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MusicCountDownClickListener extends DebouncingOnClickListener {
  final MusicCountDownFragment_ViewBinding binding;

  final MusicCountDownFragment fragment;

  MusicCountDownClickListener(MusicCountDownFragment_ViewBinding binding,
      MusicCountDownFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
