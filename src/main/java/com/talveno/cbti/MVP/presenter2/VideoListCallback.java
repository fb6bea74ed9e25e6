package com.talveno.cbti.MVP.presenter2;

import com.talveno.cbti.MVP.model.MainTrainVideoListModel;
import com.talveno.cbti.MVP.presenter.RequestListener;

/**
 * Reply of the training-video list request (TrainVideo/init): the course and its lessons go to the
 * view.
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

    }

    @Override
    public void onError() {

    }

    @Override
    public void onFinish() {

    }
}
