package com.talveno.cbti.MVP.presenter2;

import com.talveno.cbti.MVP.presenter.RequestListener;

/**
 * Reply of a posted comment: the stored comment (JSON) is handed to the view, which adds it to the
 * list.
 */
class SubmitCommentCallback implements RequestListener {
    final VideoDetailPresenterImpl owner;

    SubmitCommentCallback(VideoDetailPresenterImpl owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object data) {
        owner.view.showMessage((String) data);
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
