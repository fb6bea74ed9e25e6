/*
 * Pull-to-refresh handler for MedicalRecordBookActivity. A refresh resets page to "0", empties
 * records and redraws before requesting again. A load more requests with the current page and
 * records kept, so BookListCallback appends the next page.
 */
package com.talveno.cbti.activity;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

class BookRefreshListener extends RefreshListenerAdapter {
    final MedicalRecordBookActivity activity;

    BookRefreshListener(MedicalRecordBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        //刷新
        activity.page = "0";
        activity.records.clear();
        activity.adapter.notifyDataSetChanged();
        activity.initHttpData();
    }

    @Override
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
        //加载更多

        activity.initHttpData();
    }
}
