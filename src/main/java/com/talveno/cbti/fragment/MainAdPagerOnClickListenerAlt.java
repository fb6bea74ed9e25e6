/*
 * Passes each click that the Butter Knife debouncing base class lets through to
 * MainAdPagerFragment.onClickView, with the same behaviour as MainAdPagerOnClickListener.
 */
package com.talveno.cbti.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MainAdPagerOnClickListenerAlt extends DebouncingOnClickListener {
  final MainAdPagerFragment_ViewBinding binding;
  final MainAdPagerFragment fragment;

  MainAdPagerOnClickListenerAlt(final MainAdPagerFragment_ViewBinding binding, final MainAdPagerFragment fragment) {
    super();

    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.onClickView(view);
  }
}
