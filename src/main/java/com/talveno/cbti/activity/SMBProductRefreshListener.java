/*
 * Drives paging for the product list. Pull-to-refresh resets page to an empty string, clears and
 * redraws the list, then reloads. Load-more simply requests again with page left as the last reply
 * set it.
 */
package com.talveno.cbti.activity;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

class SMBProductRefreshListener extends RefreshListenerAdapter {
    final SMBProductActivity activity;

    SMBProductRefreshListener(SMBProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        activity.page = "";
        activity.dataList.clear();
        activity.adapter.notifyDataSetChanged();
        activity.initHttpData();
    }

    @Override
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
        activity.initHttpData();
    }
}
