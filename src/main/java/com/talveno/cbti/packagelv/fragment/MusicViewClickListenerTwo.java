/*
 * Passes clicks that get through ButterKnife's debouncing base class on to the fragment's
 * onViewClicked, unchanged, so the fragment can tell which view was tapped.
 */
package com.talveno.cbti.packagelv.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MusicViewClickListenerTwo extends DebouncingOnClickListener {
  final Music4ControllerFragmentNew_ViewBinding binding;
  final Music4ControllerFragmentNew fragment;

  MusicViewClickListenerTwo(final Music4ControllerFragmentNew_ViewBinding binding,
      final Music4ControllerFragmentNew fragment) {

    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(final View p0) {
    fragment.onViewClicked(p0);
  }
}
