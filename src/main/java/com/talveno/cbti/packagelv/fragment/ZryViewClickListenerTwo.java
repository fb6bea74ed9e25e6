/*
 * Passes clicks on to the fragment's onViewClicked with the clicked view unchanged; ButterKnife's
 * debouncing base class filters out quick repeat clicks first.
 */
package com.talveno.cbti.packagelv.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ZryViewClickListenerTwo extends DebouncingOnClickListener {
  final Music4ControllerFragmentNewZRY_ViewBinding binding;
  final Music4ControllerFragmentNewZRY fragment;

  ZryViewClickListenerTwo(final Music4ControllerFragmentNewZRY_ViewBinding binding,
      final Music4ControllerFragmentNewZRY fragment) {

    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(final View p0) {
    fragment.onViewClicked(p0);
  }
}
