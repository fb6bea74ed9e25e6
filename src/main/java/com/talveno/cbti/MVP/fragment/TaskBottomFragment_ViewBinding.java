/*
 * Binds the bottom task fragment's recycler view from the inflated layout after the base bindings,
 * and nulls it on unbind. A missing id, or a view that is not a RecyclerView, throws during
 * binding.
 */
package com.talveno.cbti.MVP.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.fragment.BaseFragment_ViewBinding;

public class TaskBottomFragment_ViewBinding<T extends TaskBottomFragment> extends BaseFragment_ViewBinding<T> {
    @UiThread
    public TaskBottomFragment_ViewBinding(T target, View source) {
        super(target, source);

        target.taskBottomBuyRcy = Utils.findRequiredViewAsType(source, R.id.task_bottom_buy_rcy, "field 'taskBottomBuyRcy'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        TaskBottomFragment target = (TaskBottomFragment) this.target;

        super.unbind();

        target.taskBottomBuyRcy = null;
    }
}
