package com.talveno.cbti.MVP.presenter2;

import com.talveno.cbti.MVP.model.MainTrainVideoListModel;
import com.talveno.cbti.MVP.presenter.RequestListener;

/**
 * Reply of the training-video list request: the list goes to the view; a failure shows the empty
 * state; the loading view ends with the request.
 */
class VideoListCallback implements RequestListener {
    final VideoListPresenterImpl owner;

    VideoListCallback(VideoListPresenterImpl owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object data) {
        owner.view.showVideoList((MainTrainVideoListModel) data);
    }

    @Override
    public void onFailed() {
        owner.view.showEmpty();
    }

    @Override
    public void onError() {

    }

    @Override
    public void onFinish() {
        owner.view.hideLoading();
    }
}
