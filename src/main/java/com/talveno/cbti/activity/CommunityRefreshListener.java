/*
 * Pull-to-refresh for the community list. A refresh clears maxId and communityList before calling
 * requestCommunityList, so the request goes out with an empty cursor. Load-more calls it with the
 * current maxId to continue.
 */
package com.talveno.cbti.activity;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

class CommunityRefreshListener extends RefreshListenerAdapter {
    final CommunityActivity activity;

    CommunityRefreshListener(CommunityActivity communityActivity) {
        this.activity = communityActivity;
    }

    @Override
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        // Clearing the list and notifying the adapter first keeps stale rows off screen while the
        // new request runs.
        this.activity.maxId = "";
        this.activity.communityList.clear();
        this.activity.adapter.notifyDataSetChanged();
        this.activity.requestCommunityList();
    }

    @Override
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
        this.activity.requestCommunityList();
    }
}
