/*
 * Binds CbtiQuestionFragment's title and option list by id into its package-private fields and
 * clears them on unbind. A missing id makes the constructor throw, and a second unbind throws
 * IllegalStateException because the target reference is nulled by the first.
 */
package com.talveno.cbti.MVP.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveno.cbti.R;

public class CbtiQuestionFragment_ViewBinding<T extends CbtiQuestionFragment> implements Unbinder {
    protected T target;

    @UiThread
    public CbtiQuestionFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.question_list = Utils.findRequiredViewAsType(source, R.id.question_list, "field 'question_list'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.tv_title = null;
        target.question_list = null;

        // Nulling target is what marks the binding as cleared for the check above.
        this.target = null;
    }
}
