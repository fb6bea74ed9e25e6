/*
 * Drives GoodListActivity paging from the refresh layout. Pull-to-refresh clears the list and
 * maxId, then reloads. Load-more requests again with the current maxId, so new items are appended
 * after the existing ones.
 */
package com.talveno.cbti.activity;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

class GoodListRefreshListener extends RefreshListenerAdapter {

    final GoodListActivity activity;

    GoodListRefreshListener(GoodListActivity goodListActivity) {
        this.activity = goodListActivity;
    }

    @Override
    public void onRefresh(TwinklingRefreshLayout twinklingRefreshLayout) {
        // Everything is reset before initHttpData, so the fresh first page is not appended after
        // the old items.
        this.activity.maxId = "";
        this.activity.goodList.clear();
        this.activity.adapter.notifyDataSetChanged();
        this.activity.initHttpData();
    }

    @Override
    public void onLoadMore(TwinklingRefreshLayout twinklingRefreshLayout) {
        this.activity.initHttpData();
    }
}
