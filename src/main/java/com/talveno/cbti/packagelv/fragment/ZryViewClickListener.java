/*
 * Forwards clicks to the fragment's onViewClicked. ButterKnife's debouncing base class drops
 * repeat clicks that come in before it re-enables itself, and calls doClick for the rest.
 */
package com.talveno.cbti.packagelv.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ZryViewClickListener extends DebouncingOnClickListener {
  final Music4ControllerFragmentNewZRY_ViewBinding binding;
  final Music4ControllerFragmentNewZRY fragment;

  ZryViewClickListener(final Music4ControllerFragmentNewZRY_ViewBinding binding,
      final Music4ControllerFragmentNewZRY fragment) {

    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(final View p0) {
    fragment.onViewClicked(p0);
  }
}
