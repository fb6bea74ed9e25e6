/*
 * Presenter for the categorized video list. It sends both the category request and the
 * per-category video request through one repository, and the callbacks push the results to the
 * view. attach loads the unfiltered video list first and then requests the categories.
 */
package com.talveno.cbti.MVP.presenter2;

import com.talveno.cbti.MVP.view.VideoListView;
import com.talveno.cbti.activity.BaseActivity;

import java.util.HashMap;
import java.util.Map;

public class VideoTypePresenterImpl implements VideoTypePresenter {
    VideoListView view;

    private com.talveno.cbti.MVP.presenter.VideoListPresenter repository;


    public VideoTypePresenterImpl(VideoListView view) {
        this.view = view;
        repository = new com.talveno.cbti.MVP.presenter.VideoListPresenter();
    }

    @Override
    public void observeData() {

    }

    @Override
    public void attach(BaseActivity activity) {
        // An empty keyword makes VideoListByTypeCallback replace the list instead of appending, so the
        // first load starts fresh.
        loadVideosByType(activity, "");
        loadVideoTypes(activity);
    }

    @Override
    public void loadVideosByType(BaseActivity activity, String keyword) {
        Map<String, String> map = new HashMap<String, String>();
        // The keyword is sent as the type parameter and also kept by the callback, which appends
        // when it is non-empty.
        map.put("type", keyword);
        repository.request3(map, activity, new VideoListByTypeCallback(this, keyword));
    }

    @Override
    public void loadVideoTypes(BaseActivity activity) {
        HashMap<String, String> map = new HashMap<String, String>();
        // The request has no parameters; the reply goes to VideoTypeCallback.
        repository.requestOuts(map, activity, new VideoTypeCallback(this));
    }
}
