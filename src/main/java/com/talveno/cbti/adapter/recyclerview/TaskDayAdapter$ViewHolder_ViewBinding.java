/*
 * Looks up a calendar cell's three views by id and stores them in the holder's fields, and unbind
 * nulls them and releases the holder. A missing id or a view of the wrong type makes the
 * constructor throw with the field name. unbind works once only.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveno.cbti.R;

/**
 * Binds and unbinds the views of {@link TaskDayAdapter.ViewHolder}.
 */
public class TaskDayAdapter$ViewHolder_ViewBinding<T extends TaskDayAdapter.ViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public TaskDayAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // source must be the cell root from item_task_day so that these ids resolve.
        target.taskDayCheck = Utils.findRequiredViewAsType(source, R.id.task_day_check, "field 'taskDayCheck'", ImageView.class);
        target.taskDayNumber = Utils.findRequiredViewAsType(source, R.id.task_day_number, "field 'taskDayNumber'", TextView.class);
        target.taskDayDay = Utils.findRequiredViewAsType(source, R.id.task_day_day, "field 'taskDayDay'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target was cleared by an earlier unbind, so repeating the call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.taskDayCheck = null;
        target.taskDayNumber = null;
        target.taskDayDay = null;

        this.target = null;
    }
}
