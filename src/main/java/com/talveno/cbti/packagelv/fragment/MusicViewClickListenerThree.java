/*
 * Sends each accepted click to the fragment's onViewClicked with the clicked view. The debouncing
 * base class filters out rapid repeat clicks before doClick runs.
 */
package com.talveno.cbti.packagelv.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MusicViewClickListenerThree extends DebouncingOnClickListener {
  final Music4ControllerFragmentNew_ViewBinding binding;
  final Music4ControllerFragmentNew fragment;

  MusicViewClickListenerThree(final Music4ControllerFragmentNew_ViewBinding binding,
      final Music4ControllerFragmentNew fragment) {

    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(final View p0) {
    fragment.onViewClicked(p0);
  }
}
