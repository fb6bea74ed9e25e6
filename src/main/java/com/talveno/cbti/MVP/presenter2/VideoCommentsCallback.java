package com.talveno.cbti.MVP.presenter2;

import com.talveno.cbti.MVP.presenter.RequestListener;

/**
 * Reply of a like on the video (Discovery/videoGood): the new like count and likers (JSON) go to
 * the view.
 */
class VideoCommentsCallback implements RequestListener {
    final VideoDetailPresenterImpl owner;

    VideoCommentsCallback(VideoDetailPresenterImpl owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object data) {
        owner.view.onShare((String) data);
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
