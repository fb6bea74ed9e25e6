/*
 * When run, ends the load-more state on the market fragment's refresh layout, and does nothing if
 * that layout is no longer bound.
 */
package com.talveno.cbti.MVP.fragment;

class MarketLoadMoreRunnable implements Runnable {
  final MarketFragment fragment;

  MarketLoadMoreRunnable(MarketFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    if (fragment.marketFrTrefresh == null) {
      return;
    }
    fragment.marketFrTrefresh.finishLoadmore();
  }
}
