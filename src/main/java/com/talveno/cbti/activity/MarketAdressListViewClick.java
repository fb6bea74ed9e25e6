/*
 * Forwards a debounced click to MarketAdressListActivity.onViewClicked, which takes no view, so
 * every click wired to this listener runs the same action.
 */
package com.talveno.cbti.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MarketAdressListViewClick extends DebouncingOnClickListener {
  final MarketAdressListActivity_ViewBinding binding;
  final MarketAdressListActivity activity;

  MarketAdressListViewClick(MarketAdressListActivity_ViewBinding binding, MarketAdressListActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked();
  }
}
