/*
 * Connects the refresh layout to LittleTopicListActivity paging. Pull-to-refresh clears the topics
 * and maxId before reloading. Load-more requests again with the current maxId and appends the
 * results.
 */
package com.talveno.cbti.activity;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

class LittleTopicRefreshListener extends RefreshListenerAdapter {

    final LittleTopicListActivity activity;

    LittleTopicRefreshListener(LittleTopicListActivity littleTopicListActivity) {
        this.activity = littleTopicListActivity;
    }

    @Override
    public void onRefresh(TwinklingRefreshLayout twinklingRefreshLayout) {
        // Everything is cleared before the request, so the reply's first page is not appended
        // after stale topics.
        this.activity.maxId = "";
        this.activity.topicList.clear();
        this.activity.adapter.notifyDataSetChanged();
        this.activity.initHttpData();
    }

    @Override
    public void onLoadMore(TwinklingRefreshLayout twinklingRefreshLayout) {
        this.activity.initHttpData();
    }
}
