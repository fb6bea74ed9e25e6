/*
 * Loads task data by queuing one request with a TaskCallback bound to this view model; the base
 * result is typed TaskModel.
 */
package com.talveno.cbti.MVP.viewmodel;

import android.app.Application;
import android.support.annotation.NonNull;

import com.talveno.cbti.MVP.model.TaskModel;
import com.talveno.cbti.retrofit.RetrofitSingleton;

public class TaskViewModel extends BaseViewModel<TaskModel> {
    public TaskViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadTasks() {
        RetrofitSingleton.get().getTaskData().enqueue(new TaskCallback(this));
    }
}
