/*
 * On pull-to-refresh, reloads videos for the fragment's current keyword through the presenter;
 * load-more does nothing, so this list has no paging.
 */
package com.talveno.cbti.MVP.fragment;

import com.talveno.cbti.activity.BaseActivity;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

class VideoRefreshListener extends RefreshListenerAdapter {

    final VideoFragment videoFragment;

    VideoRefreshListener(VideoFragment videoFragment) {
        this.videoFragment = videoFragment;
    }

    @Override
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        // getActivity() is cast to BaseActivity, so the hosting activity must be one.
        videoFragment.presenter.loadVideosByType((BaseActivity) videoFragment.getActivity(), videoFragment.keyword);
    }

    @Override
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {

    }
}
