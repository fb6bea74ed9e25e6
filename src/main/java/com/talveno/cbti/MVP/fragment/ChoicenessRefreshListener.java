/*
 * Handles pull-down refresh on the choiceness screen. It pauses auto-scroll, rewinds
 * sleepSayPosition to 0, resets autoScrollHandler and then calls initData to reload.
 * ChoicenessRefreshTask later unpauses scrolling, and load-more does nothing.
 */
package com.talveno.cbti.MVP.fragment;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

class ChoicenessRefreshListener extends RefreshListenerAdapter {
  final ChoicenessFragment fragment;

  ChoicenessRefreshListener(ChoicenessFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    fragment.autoScrollHandler.setPaused(true);
    fragment.sleepSayPosition = 0;
    fragment.autoScrollHandler.reset();
    fragment.initData();
  }


  @Override
  public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
  }
}
