/*
 * Task screen contract: shows a task model and messages; exposes its lifecycle.
 */
package com.talveno.cbti.MVP.view;

import android.arch.lifecycle.LifecycleOwner;
import com.talveno.cbti.MVP.model.TaskModel;

public interface TaskView extends LifecycleOwner {
    void showTask(TaskModel taskModel);
    void showMessage(String message);
}
