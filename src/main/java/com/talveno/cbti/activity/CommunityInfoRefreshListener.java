/*
 * Drives pull-to-refresh on the post detail screen. A refresh clears pageCursor and commentList
 * and reloads through initHttpData, while load-more calls requestComments for the next page.
 */
package com.talveno.cbti.activity;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

class CommunityInfoRefreshListener extends RefreshListenerAdapter {
    final CommunityInfoActivity activity;

    CommunityInfoRefreshListener(CommunityInfoActivity communityInfoActivity) {
        this.activity = communityInfoActivity;
    }

    @Override
    public void onRefresh(TwinklingRefreshLayout tkrefreshlayout) {
        // The cursor and list are reset before the reload so the first page is not appended after
        // stale comments.
        this.activity.pageCursor = "";
        this.activity.commentList.clear();
        this.activity.commentAdapter.notifyDataSetChanged();
        this.activity.initHttpData();
    }

    @Override
    public void onLoadMore(TwinklingRefreshLayout tkrefreshlayout) {
        this.activity.requestComments();
    }
}
