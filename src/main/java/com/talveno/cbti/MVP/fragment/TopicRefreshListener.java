/*
 * Connects pull gestures to topic loading: pull-to-refresh resets maxId to empty so the next
 * response replaces the list, while load-more keeps the cursor so the next page is appended.
 */
package com.talveno.cbti.MVP.fragment;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

class TopicRefreshListener extends RefreshListenerAdapter {

    final TopicFragment topicFragment;

    TopicRefreshListener(TopicFragment topicFragment) {
        this.topicFragment = topicFragment;
    }

    @Override
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        topicFragment.maxId = "";
        topicFragment.onEdit();
    }

    @Override
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
        topicFragment.onEdit();
    }
}
