/*
 * View model for a video trend detail screen. It loads the trend info and its comments and adds or
 * deletes comments, with a separate callback bound to this instance for each request. The base
 * result holds CbtiTrendInfo, while the comment list and two message strings have their own
 * holders.
 */
package com.talveno.cbti.MVP.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.talveno.cbti.model.CbtiTrendInfo;
import com.talveno.cbti.retrofit.RetrofitSingleton;

public class TrainVideoTipDetailViewModel extends BaseViewModel<CbtiTrendInfo> {

    public MutableLiveData<CbtiTrendInfo.CommentList> commentList = new MutableLiveData<>();
    public MutableLiveData<String> commentMessage = new MutableLiveData<>();
    public MutableLiveData<String> trendMessage = new MutableLiveData<>();

    public TrainVideoTipDetailViewModel(@NonNull Application application) {
        super(application);
    }

    public void addComment(String content) {
        // The text is passed through unchanged, and TrainVideoTipDetailTextCallback handles the
        // response.
        RetrofitSingleton.get().YiZhuAddVideoTrendComments(content).enqueue(new TrainVideoTipDetailTextCallback(this));
    }

    public void deleteComment(String content) {
        // The argument goes to the delete request unchanged, and the response goes to
        // TrainVideoTipDetailImageCallback.
        RetrofitSingleton.get().YiZhuDelVideoTrendComments(content).enqueue(new TrainVideoTipDetailImageCallback(this));
    }

    public void loadTrendInfo(String ids) {
        CbtiTrendCallback callback = new CbtiTrendCallback(this);
        RetrofitSingleton.get().YiZhuGetVideoTrendInfo(ids).enqueue(callback);
    }

    public void loadComments(String ids, String contentId) {
        // ids and contentId are forwarded unchanged.
        RetrofitSingleton.get().YiZhuGetVideoTrendComments(ids, contentId).enqueue(new CommentListCallback(this));
    }
}
