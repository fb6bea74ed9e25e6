/*
 * Loads the home index through Retrofit into an IndexModel result and also runs two RxJava
 * pipelines. Each pipeline creates an Observable from a source that is handed this view model,
 * subscribes it on an IO thread and delivers to a consumer on the main thread. That matters
 * because postResult uses LiveData.setValue.
 */
package com.talveno.cbti.MVP.viewmodel;

import android.app.Application;
import android.support.annotation.NonNull;

import com.talveno.cbti.App.App;
import com.talveno.cbti.MVP.model.IndexModel;
import com.talveno.cbti.retrofit.RetrofitSingleton;
import com.talveno.common_lib.CommentUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class MainFragmentViewModel extends BaseViewModel<IndexModel> {
    public MainFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The app version name from CommentUtil is sent with the home request.
     */
    public void loadHome() {
        RetrofitSingleton.get().homeIndex(CommentUtil.getAppVersionName(App.getInstance())).enqueue(new MainIndexCallback(MainFragmentViewModel.this));
    }

    /**
     * The source runs on the scheduler from io.reactivex.schedulers.Schedulers.io(). observeOn moves delivery to
     * the Android main thread, where the consumer runs.
     */
    public void loadIndexRx() {
        io.reactivex.Observable.create(new MainMessageCountSource(MainFragmentViewModel.this))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MainMessageCountConsumer(MainFragmentViewModel.this));
    }

    /**
     * Uses the same scheduling as loadIndexRx, with ActiveMessageLoader as the source and
     * MainMessageConsumer as the consumer. Each call starts a new subscription.
     */
    public void loadIndexStream() {
        io.reactivex.Observable.create(new ActiveMessageLoader(MainFragmentViewModel.this))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MainMessageConsumer(MainFragmentViewModel.this));
    }
}
