/*
 * Observer that shows the delivered task when the owner's view model reports SUCCESS; any other
 * status shows a fixed network message and drops the value.
 */
package com.talveno.cbti.MVP.presenter2;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.talveno.cbti.MVP.model.TaskModel;
import com.talveno.cbti.MVP.viewmodel.Status;

class TaskDataObserver implements Observer {
    final TaskPresenter owner;

    TaskDataObserver(TaskPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(@Nullable Object o) {
        handleTask((TaskModel) o);
    }

    public void handleTask(@Nullable TaskModel task) {
        if (owner.viewModel.getListener() == Status.SUCCESS) {
            // The value is passed on as is, so a null under SUCCESS reaches showTask.
            owner.view.showTask(task);
        } else {
            owner.view.showMessage("请检查您的网络");
        }
    }
}
