/*
 * Reacts to a pull-up load-more on the TwinklingRefreshLayout by running the adapter's default
 * handler. It then schedules MarketProductLoadMoreTask 200 ms later on a new Handler bound to the
 * calling thread's looper.
 */
package com.talveno.cbti.fragment;

import android.os.Handler;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

class MarketProductRefreshListener extends RefreshListenerAdapter {
  final MarketProductOneFragment fragment;

  MarketProductRefreshListener(MarketProductOneFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    super.onLoadMore(refreshLayout);
    new Handler().postDelayed(new MarketProductLoadMoreTask(this), 200);
  }
}
