/*
 * Links TaskViewModel to a TaskView. observeData registers a TaskDataObserver on the result
 * LiveData with the view as lifecycle owner, loadData asks the view model to load tasks, and
 * attach does nothing.
 */
package com.talveno.cbti.MVP.presenter2;

import com.talveno.cbti.MVP.view.TaskView;
import com.talveno.cbti.MVP.viewmodel.TaskViewModel;
import com.talveno.cbti.activity.BaseActivity;

public class TaskPresenter implements TaskContract {
    TaskViewModel viewModel;
    TaskView view;

    public TaskPresenter(TaskViewModel viewModel, TaskView view) {
        super();
        this.viewModel = viewModel;
        this.view = view;
    }

    @Override
    public void observeData() {
        viewModel.getResult().observe(view, new TaskDataObserver(this));
    }

    @Override
    public void loadData() {
        viewModel.loadTasks();
    }

    @Override
    public void attach(BaseActivity activity) {

    }
}
