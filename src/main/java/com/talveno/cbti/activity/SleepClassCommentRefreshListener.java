/*
 * Drives paging for the comment list. Pull-to-refresh resets maxId to 0, clears and redraws the
 * comments, then reloads. Load-more requests again with maxId as it currently stands.
 */
package com.talveno.cbti.activity;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

class SleepClassCommentRefreshListener extends RefreshListenerAdapter {
    final SleepClassCommentListActivity activity;

    SleepClassCommentRefreshListener(SleepClassCommentListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        // Zero is the starting value of maxId, so a refresh begins again from the first page of
        // comments.
        this.activity.maxId = 0;
        activity.comments.clear();
        activity.commentAdapter.notifyDataSetChanged();
        activity.initHttpData();
    }

    @Override
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
        activity.initHttpData();
    }
}
