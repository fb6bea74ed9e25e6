/*
 * View model for training-video playback. It loads a video list and reports the end of playback,
 * each request with its own callback bound to this instance. Extra holders carry the list, the
 * current video and a play message alongside the base VideoMainModel result.
 */
package com.talveno.cbti.MVP.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.talveno.cbti.model.VideoMainModel;
import com.talveno.cbti.retrofit.RetrofitSingleton;

import java.util.List;

public class TrainVideoViewModel extends BaseViewModel<VideoMainModel> {

    public MutableLiveData<List<VideoMainModel.ListsBean>> videoLists = new MutableLiveData<>();
    public MutableLiveData<VideoMainModel.ListsBean> currentVideo = new MutableLiveData<>();
    public MutableLiveData<String> playMessage = new MutableLiveData<>();

    public TrainVideoViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadVideoLists(String ids) {
        VideoMainCallback callback = new VideoMainCallback(this);
        RetrofitSingleton.get().YiZhuGetVideoLists(ids).enqueue(callback);
    }

    public void endVideoPlay(String ids, String timeSpan) {
        TrainVideoTextCallback callback = new TrainVideoTextCallback(this);
        // ids and timeSpan are sent as given; no conversion happens here.
        RetrofitSingleton.get().YiZhuVideoPlayEnding(ids, timeSpan).enqueue(callback);
    }
}
