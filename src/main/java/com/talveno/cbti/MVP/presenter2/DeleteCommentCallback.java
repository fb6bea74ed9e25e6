/*
 * Request listener that passes a successful reply, cast to String, to view.updatePlayState
 * together with the delid and flag it was built with. VideoDetailPresenterImpl uses it for both
 * deleting and liking comments; failure, error and finish do nothing.
 */
package com.talveno.cbti.MVP.presenter2;

import com.talveno.cbti.MVP.presenter.RequestListener;

class DeleteCommentCallback implements RequestListener {
    final VideoDetailPresenterImpl owner;
    final int delid;
    final boolean flag;

    DeleteCommentCallback(VideoDetailPresenterImpl owner, int delid, boolean flag) {
        this.owner = owner;
        this.delid = delid;
        this.flag = flag;
    }

    @Override
    public void onSuccess(Object data) {
        String newdata = (String) data;
        owner.view.updatePlayState(newdata, delid, flag);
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
