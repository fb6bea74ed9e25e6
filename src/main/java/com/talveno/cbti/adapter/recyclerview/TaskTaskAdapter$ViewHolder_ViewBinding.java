/*
 * Binds the six views of a task row, including a plain divider View, into the holder's fields, and
 * unbind clears them and releases the holder. Every lookup is required, so a row layout lacking
 * any of these ids makes construction throw with the field name. unbind may be called once only.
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
 * Binds and unbinds the views of {@link TaskTaskAdapter.ViewHolder}.
 */
public class TaskTaskAdapter$ViewHolder_ViewBinding<T extends TaskTaskAdapter.ViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public TaskTaskAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredView with no type check, because the field is declared as a plain View.
        target.itemTaskHeadLine = Utils.findRequiredView(source, R.id.item_task_head_line, "field 'itemTaskHeadLine'");
        target.itemTaskIcon = Utils.findRequiredViewAsType(source, R.id.item_task_icon, "field 'itemTaskIcon'", ImageView.class);
        target.itemTaskTitle = Utils.findRequiredViewAsType(source, R.id.item_task_title, "field 'itemTaskTitle'", TextView.class);
        target.itemTaskNumber = Utils.findRequiredViewAsType(source, R.id.item_task_number, "field 'itemTaskNumber'", TextView.class);
        target.itemTaskUnFinish = Utils.findRequiredViewAsType(source, R.id.item_task_un_finish, "field 'itemTaskUnFinish'", TextView.class);
        target.itemTaskFinish = Utils.findRequiredViewAsType(source, R.id.item_task_finish, "field 'itemTaskFinish'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.itemTaskHeadLine = null;
        target.itemTaskIcon = null;
        target.itemTaskTitle = null;
        target.itemTaskNumber = null;
        target.itemTaskUnFinish = null;
        target.itemTaskFinish = null;

        // Clearing target lets the holder be collected and marks this binding as spent.
        this.target = null;
    }
}
