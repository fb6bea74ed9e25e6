/*
 * Passes the video types from a successful reply to the view and prints a line to standard output;
 * a failed request calls view.onEdit, while error and finish do nothing.
 */
package com.talveno.cbti.MVP.presenter2;

import com.talveno.cbti.MVP.presenter.RequestListener;

import com.talveno.cbti.MVP.model.VideoTypeModel;

import java.util.List;

class VideoTypeCallback implements RequestListener {
    final VideoTypePresenterImpl owner;

    VideoTypeCallback(VideoTypePresenterImpl owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object data) {
        List<VideoTypeModel> types = (List<VideoTypeModel>) data;
        owner.view.showVideoTypes(types);
        System.out.println("getVideoTypeData success");
    }

    @Override
    public void onFailed() {
        owner.view.onEdit();
    }

    @Override
    public void onError() {

    }

    @Override
    public void onFinish() {

    }
}
