/*
 * Moves the product pager to the tab's stored index when its title is tapped, reaching the
 * activity through the adapter that created this listener.
 */
package com.talveno.cbti.activity;

import android.view.View;

class MarketProductTabClick implements View.OnClickListener {
  final MarketProductTabAdapter parentAdapter;
  final int position;

  MarketProductTabClick(MarketProductTabAdapter adapter, int position) {
    this.parentAdapter = adapter;
    this.position = position;
  }

  @Override
  public void onClick(View view) {
    this.parentAdapter.activity.productInfoVp.setCurrentItem(position);
  }
}
