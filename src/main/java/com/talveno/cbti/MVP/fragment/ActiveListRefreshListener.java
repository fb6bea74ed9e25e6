/*
 * Connects ActiveListFragment's TwinklingRefreshLayout to its presenter: pull-down refresh calls
 * presenter.attach and load-more calls presenter.attach2, each with the fragment's hostActivity.
 * The fragment's presenter must be set before either gesture fires.
 */
package com.talveno.cbti.MVP.fragment;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

class ActiveListRefreshListener extends RefreshListenerAdapter {
  final ActiveListFragment fragment;

  ActiveListRefreshListener(ActiveListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    fragment.presenter.attach(fragment.hostActivity);
  }

  @Override
  public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    fragment.presenter.attach2(fragment.hostActivity);
  }
}
