/*
 * Maps the tips refresh layout's gestures to fragment calls: pull-to-refresh calls onSave and
 * load-more calls onEdit, while the data observer decides from maxId whether the result replaces
 * or appends items.
 */
package com.talveno.cbti.MVP.fragment;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

class TrainVideoTipsRefreshListener extends RefreshListenerAdapter {

    final TrainVideoTipsFragment trainVideoTipsFragment;

    TrainVideoTipsRefreshListener(TrainVideoTipsFragment trainVideoTipsFragment) {
        this.trainVideoTipsFragment = trainVideoTipsFragment;
    }

    @Override
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        trainVideoTipsFragment.onSave();
    }

    @Override
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
        trainVideoTipsFragment.onEdit();
    }
}
