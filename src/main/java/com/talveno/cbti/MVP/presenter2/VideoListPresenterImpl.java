/*
 * Presenter for the training video list. It maps each interface call to a single view call and
 * requests the list through a TrainVideoPresenter. attach sends an empty parameter map with a
 * VideoListCallback, and observeData only shows the loading state.
 */
package com.talveno.cbti.MVP.presenter2;

import com.talveno.cbti.MVP.presenter.TrainVideoPresenter;
import com.talveno.cbti.MVP.view.MainTrainVideoView;
import com.talveno.cbti.activity.BaseActivity;

import java.util.HashMap;
import java.util.Map;

public class VideoListPresenterImpl implements VideoListPresenter {

    MainTrainVideoView view;
    private TrainVideoPresenter model;

    public VideoListPresenterImpl(MainTrainVideoView view) {
        this.view = view;
        model = new TrainVideoPresenter();
    }

    @Override
    public void refreshVideos() {
        // Each of these four methods maps to one view call exactly as written; e.g. showErrorState
        // calls view.showEmpty.
        view.hideLoading();
    }

    @Override
    public void loadMoreVideos() {
        view.onRefresh();
    }

    @Override
    public void showEmptyState() {
        view.onLoadMore();
    }

    @Override
    public void showErrorState() {
        view.showEmpty();
    }

    @Override
    public void observeData() {
        view.showLoading();
    }

    @Override
    public void attach(final BaseActivity activity) {
        Map<String, String> map = new HashMap<String, String>();
        model.request3(map, activity, new VideoListCallback(this));
    }
}
