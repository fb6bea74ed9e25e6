/*
 * Deferred step of a load-more gesture, scheduled by MarketProductRefreshListener. It reaches the
 * fragment through that listener's field, so the fragment's refresh layout must be bound when it
 * runs.
 */
package com.talveno.cbti.fragment;

import com.talveno.cbti.model.EventBusModel;

import de.greenrobot.event.EventBus;

class MarketProductLoadMoreTask implements Runnable {
  final MarketProductRefreshListener listener;

  MarketProductLoadMoreTask(MarketProductRefreshListener listener) {
    this.listener = listener;
  }

  @Override
  public void run() {
    // Stops the load-more indicator before handing "market_product_info" to EventBus.getDefault().d.
    listener.fragment.productInfoOneTrefresh.finishLoadmore();
    EventBus.getDefault().post(new EventBusModel("market_product_info",null));
  }
}
