/*
 * Forwards a debounced click to MarketAdressActivity.onViewClicked with the clicked view, so one
 * activity method can serve several bound views; MarketAdressViewClickTwo does the same.
 */
package com.talveno.cbti.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MarketAdressViewClickOne extends DebouncingOnClickListener {
  final MarketAdressActivity_ViewBinding binding;
  final MarketAdressActivity activity;

  MarketAdressViewClickOne(MarketAdressActivity_ViewBinding binding, MarketAdressActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
