/*
 * Pull-to-refresh handler for MyTopicActivity that restarts its topic list from the beginning.
 * Load-more gestures do nothing.
 */
package com.talveno.cbti.activity;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

class TopicRefreshListener extends RefreshListenerAdapter {
    private final MyTopicActivity activity;

    TopicRefreshListener(MyTopicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        // Resets the maxId cursor, then empties the list and notifies the adapter so the old rows
        // disappear before initHttpData requests again.
        activity.maxId = "";
        activity.topicList.clear();
        activity.adapter.notifyDataSetChanged();
        activity.initHttpData();
    }

    @Override
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {

    }
}
