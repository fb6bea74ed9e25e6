/*
 * Drives the sleep-diary screen. It fetches diary records for a time range from the server and
 * loads diary questions through an RxJava source/consumer pair. It also writes question lists to
 * the local GreenDao table and to questions, and submits answers as JSON. Every callback and the
 * source/consumer pair receive this instance.
 */
package com.talveno.cbti.MVP.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.alibaba.fastjson.JSONObject;
import com.talveno.cbti.greendao.SleepDiaryQuestionsDao;
import com.talveno.cbti.model.SleepDiaryModel;
import com.talveno.cbti.model.SleepDiaryQuestions;
import com.talveno.cbti.model.SleepDiaryResult;
import com.talveno.cbti.retrofit.RetrofitSingleton;
import com.talveno.cbti.utils.db.GreenDaoDBUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SleepDiaryViewModel extends BaseViewModel<SleepDiaryModel> {

    static final String TAG = "SleepDiaryViewModel";
    public MutableLiveData<List<SleepDiaryQuestions>> questions = new MutableLiveData<>();
    public Map<String, String> diaryAnswers = new HashMap<>();
    /**
     * Taken once in the constructor from the shared GreenDao session and reused by saveQuestions.
     */
    SleepDiaryQuestionsDao questionsDao;


    public SleepDiaryViewModel(@NonNull Application application) {
        super(application);
        questionsDao = GreenDaoDBUtil.getDaoSession().getSleepDiaryQuestionsDao();
    }

    public void loadDiaryData(String startTime, String endTime) {
        // LOADING is in place before the request is queued, so it is set before any response can
        // arrive.
        setListener(Status.LOADING);
        SleepDiaryCallback callback = new SleepDiaryCallback(
                this);
        RetrofitSingleton.get().getSleepDiaryData(startTime, endTime).enqueue(callback);
    }

    public void loadDiaryQuestions() {
        // SleepDiaryQuestionsSource runs on the IO scheduler, and SleepDiaryQuestionsConsumer
        // receives its output on the main thread.
        Observable.create(new SleepDiaryQuestionsSource(this)).subscribeOn(Schedulers
                .io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new
                SleepDiaryQuestionsConsumer(this));
    }

    public void saveQuestions(List<SleepDiaryQuestions> questions) {
        // The rows are written in one transaction, replacing any with the same key, on the
        // caller's thread. The setValue that follows requires that thread to be the main thread.
        questionsDao.insertOrReplaceInTx(questions);
        this.questions.setValue(questions);
    }

    public void submitDiary(List<SleepDiaryResult> list, String quest) {
        SleepDiarySaveCallback callback = new SleepDiarySaveCallback(this, quest, list);
        // The list is serialized with fastjson before it is sent; the callback also keeps quest
        // and the original list.
        RetrofitSingleton.get().sendSleepDiaryToServer(JSONObject.toJSONString(list)).enqueue
                (callback);
    }
}
