/*
 * Refresh callbacks for the match-record list: load-more asks the view model for the records after
 * the current matchType cursor, while pull-to-refresh has an empty body and reloads nothing.
 */
package com.talveno.cbti.MVP.activity;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

class MatchRecordRefreshListener extends RefreshListenerAdapter {
  final MyMatchRecordActivity activity;

  MatchRecordRefreshListener(MyMatchRecordActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    activity.viewModel.loadMatchRecords(activity.matchType);
  }

  @Override
  public void onRefresh(TwinklingRefreshLayout refreshLayout) {

  }
}
