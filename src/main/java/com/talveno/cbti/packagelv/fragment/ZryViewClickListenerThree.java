/*
 * Hands each click that passes the debouncing base class to the fragment's onViewClicked, so rapid
 * repeat taps on the bound view reach the fragment only once.
 */
package com.talveno.cbti.packagelv.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ZryViewClickListenerThree extends DebouncingOnClickListener {
  final Music4ControllerFragmentNewZRY_ViewBinding binding;
  final Music4ControllerFragmentNewZRY fragment;

  ZryViewClickListenerThree(final Music4ControllerFragmentNewZRY_ViewBinding binding,
      final Music4ControllerFragmentNewZRY fragment) {

    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(final View p0) {
    fragment.onViewClicked(p0);
  }
}
