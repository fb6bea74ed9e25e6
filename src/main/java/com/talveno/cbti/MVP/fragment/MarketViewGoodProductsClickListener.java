/*
 * Holds the fragment it was created with and forwards each accepted click on one bound
 * MarketFragment view into that fragment's common click method.
 */
package com.talveno.cbti.MVP.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced Butter Knife click that forwards the tapped view to onViewClicked.
 */
class MarketViewGoodProductsClickListener extends DebouncingOnClickListener {
  final MarketFragment_ViewBinding binding;
  final MarketFragment fragment;

  MarketViewGoodProductsClickListener(MarketFragment_ViewBinding binding, MarketFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // Clicks dropped by the debouncing base never arrive here; accepted ones go straight through
    // with the original view argument.
    fragment.onViewClicked(view);
  }
}
