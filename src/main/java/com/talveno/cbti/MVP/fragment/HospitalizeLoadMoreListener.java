/*
 * Sends the layout's load-more gesture to the presenter; its pull-to-refresh does nothing here,
 * because refresh comes from HospitalizeRefreshListener.
 */
package com.talveno.cbti.MVP.fragment;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

class HospitalizeLoadMoreListener extends RefreshListenerAdapter {

    final HospitalizeFragment fragment;

    HospitalizeLoadMoreListener(HospitalizeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {

        fragment.presenter.loadMore();

    }

    @Override
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {

    }
}
