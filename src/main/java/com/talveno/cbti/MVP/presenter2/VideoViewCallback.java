/*
 * Listener for the view-count request that addVideoView sends; success casts the reply to String,
 * and failure, error and finish have empty bodies.
 */
package com.talveno.cbti.MVP.presenter2;

import com.talveno.cbti.MVP.presenter.RequestListener;

class VideoViewCallback implements RequestListener {
    final VideoDetailPresenterImpl owner;

    VideoViewCallback(VideoDetailPresenterImpl owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object data) {
        String viewdata = (String) data;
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
