/*
 * Training video contract: list data, loading and empty states, plus refresh and load-more
 * actions.
 */
package com.talveno.cbti.MVP.view;

import com.talveno.cbti.MVP.model.MainTrainVideoListModel;

public interface MainTrainVideoView {
    void showVideoList(MainTrainVideoListModel data);
    void showLoading();
    void hideLoading();
    void showEmpty();
    void onRefresh();
    void onLoadMore();
}
