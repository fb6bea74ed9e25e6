/*
 * Drives paging for ChallengeListActivity's pull layout. A refresh resets maxId to empty, clears
 * the list and notifies the adapter before requesting again. A load-more calls initHttpData with
 * maxId as the last request left it.
 */
package com.talveno.cbti.activity;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

class ChallengeListRefreshListener extends RefreshListenerAdapter {
  final ChallengeListActivity activity;

  ChallengeListRefreshListener(ChallengeListActivity challengeListActivity) {
    activity = challengeListActivity;
  }

  @Override
  public void onRefresh(TwinklingRefreshLayout refreshLayout) {

    activity.maxId = "";
    activity.challengeList.clear();
    activity.adapter.notifyDataSetChanged();
    activity.initHttpData();
  }

  @Override
  public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    activity.initHttpData();
  }
}
