/*
 * Delayed task posted by MatchRecordObserver that ends both the refresh and load-more animations,
 * and does nothing if the activity's refresh layout is null.
 */
package com.talveno.cbti.MVP.activity;

class MatchRecordRefreshRunnable implements Runnable {
  final MatchRecordObserver owner;

  MatchRecordRefreshRunnable(MatchRecordObserver owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    if (null != owner.activity.matchRecordTrefresh) {
      owner.activity.matchRecordTrefresh.finishRefreshing();
      owner.activity.matchRecordTrefresh.finishLoadmore();
    }
  }
}
