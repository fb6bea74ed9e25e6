/*
 * Forwards a debounced click to MarketProductInfoActivity.onViewClicked with the clicked view, so
 * one activity method serves several bound views; MarketProductInfoViewClickTwo does the same.
 */
package com.talveno.cbti.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MarketProductInfoViewClickOne extends DebouncingOnClickListener {
  final MarketProductInfoActivity_ViewBinding binding;
  final MarketProductInfoActivity activity;

  MarketProductInfoViewClickOne(MarketProductInfoActivity_ViewBinding binding, MarketProductInfoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
