/*
 * Base for the view models here. It holds one LiveData result of type T and a Status listener, and
 * as an AndroidViewModel it outlives configuration changes.
 */
package com.talveno.cbti.MVP.viewmodel;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

public class BaseViewModel<T> extends AndroidViewModel{

    private MutableLiveData<T> result = new MutableLiveData<T>();

    private Status listener;

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<T> getResult() {
        return result;
    }

    public Status getListener() {
        return listener;
    }

    /**
     * postResult uses setValue, not postValue, so it must run on the main thread; LiveData throws
     * if it is called from any other thread.
     */
    public void postResult(T result) {
        this.result.setValue(result);
    }

    public void setListener(Status listener) {
        this.listener = listener;
    }
}
