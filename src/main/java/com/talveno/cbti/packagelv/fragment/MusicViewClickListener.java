/*
 * Forwards clicks to the fragment's onViewClicked. ButterKnife's debouncing base class ignores
 * repeat clicks that arrive before it re-enables itself, and calls doClick for the others.
 */
package com.talveno.cbti.packagelv.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MusicViewClickListener extends DebouncingOnClickListener {
  final Music4ControllerFragmentNew_ViewBinding binding;
  final Music4ControllerFragmentNew fragment;

  MusicViewClickListener(final Music4ControllerFragmentNew_ViewBinding binding,
      final Music4ControllerFragmentNew fragment) {

    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(final View p0) {
    fragment.onViewClicked(p0);
  }
}
