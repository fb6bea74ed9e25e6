/*
 * View model for a question set shown with a training video. It loads the questions for a task and
 * record and saves answers, and each request has its own callback bound to this instance.
 */
package com.talveno.cbti.MVP.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.talveno.cbti.MVP.model.CbtiQuestionData;
import com.talveno.cbti.model.SaveCbtiQuestionData;
import com.talveno.cbti.model.SaveCbtiQuestionResult;
import com.talveno.cbti.retrofit.RetrofitSingleton;

import java.util.List;

public class TrainVideoCbtiQuestionViewModel extends BaseViewModel<CbtiQuestionData> {

    /**
     * Holder for the save response, kept separate from the base result, which is typed
     * CbtiQuestionData.
     */
    public MutableLiveData<SaveCbtiQuestionResult> saveResult = new MutableLiveData<>();

    public TrainVideoCbtiQuestionViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadQuestion(String taskId, String recId) {
        TrainVideoCbtiQuestionCallback callback = new TrainVideoCbtiQuestionCallback(this);
        RetrofitSingleton.get().getCbtiQuestion(taskId, recId).enqueue(callback);
    }

    public void saveAnswers(String rec_id, List<SaveCbtiQuestionData> questionAnswers) {
        TrainVideoCbtiQuestionSaveCallback callback = new TrainVideoCbtiQuestionSaveCallback(this);
        // The answers go out as one JSON string produced by fastjson, together with rec_id.
        RetrofitSingleton.get().saveCbtiQuestionAnswer(rec_id, JSON.toJSONString
                (questionAnswers)).enqueue(callback);
    }
}
