/*
 * Delivers a video list reply to the type screen's view: it appends the videos when the request
 * had a non-empty keyword and replaces the list when the keyword was empty or null. Failure calls
 * onSave, finish calls onBack, and errors are ignored.
 */
package com.talveno.cbti.MVP.presenter2;

import android.text.TextUtils;

import com.talveno.cbti.MVP.presenter.RequestListener;

import java.util.List;

class VideoListByTypeCallback implements RequestListener {
    final VideoTypePresenterImpl owner;
    final String keyword;

    VideoListByTypeCallback(VideoTypePresenterImpl owner, String keyword) {
        this.owner = owner;
        this.keyword = keyword;
    }

    @Override
    public void onSuccess(Object data) {
        List videos = (List) data;
        if (!TextUtils.isEmpty(keyword)) {
            owner.view.appendVideos(videos);
        } else {
            owner.view.showVideos(videos);
        }
    }

    @Override
    public void onError() {

    }

    @Override
    public void onFinish() {
        owner.view.onBack();
    }

    @Override
    public void onFailed() {
        owner.view.onSave();
    }
}
