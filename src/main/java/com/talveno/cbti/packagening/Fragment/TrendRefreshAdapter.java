package com.talveno.cbti.packagening.Fragment;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * A pull-down refresh reloads the notes from the first page (onSave); load-more loads the page
 * pageNum holds (onEdit).
 */
class TrendRefreshAdapter extends RefreshListenerAdapter {
    final ExperiencelistFragment fragment;

    TrendRefreshAdapter(ExperiencelistFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        fragment.onSave();
    }

    @Override
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
        fragment.onEdit();
    }
}
