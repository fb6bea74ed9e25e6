/*
 * Pull-to-refresh and load-more handler for the tip detail comment list.
 */
package com.talveno.cbti.MVP.activity;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

class TipDetailRefreshListener extends RefreshListenerAdapter {
    final TrainVideoTipDetailActivity activity;

    TipDetailRefreshListener(TrainVideoTipDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        // Resets the cursor to "0" before reloading, so CommentListObserver replaces the list
        // instead of appending to it.
        activity.sortType = "0";
        activity.initHttpData();
    }

    @Override
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
        // Sends the current cursor, which CommentListObserver advanced from the previous page
        // response.
        activity.viewModel.loadComments(activity.trendId, activity.sortType);
    }
}
