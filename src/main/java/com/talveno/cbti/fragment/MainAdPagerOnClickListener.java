/*
 * Forwards a debounced click, with the clicked view, to MainAdPagerFragment.onClickView. The
 * Butter Knife base class suppresses repeat clicks that arrive in quick succession before doClick
 * runs.
 */
package com.talveno.cbti.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MainAdPagerOnClickListener extends DebouncingOnClickListener {
  final MainAdPagerFragment_ViewBinding binding;
  final MainAdPagerFragment fragment;

  MainAdPagerOnClickListener(final MainAdPagerFragment_ViewBinding binding, final MainAdPagerFragment fragment) {
    super();

    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.onClickView(view);
  }
}
