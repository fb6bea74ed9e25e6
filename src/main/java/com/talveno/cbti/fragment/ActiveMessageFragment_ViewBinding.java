/*
 * Binds the list and empty-state views of ActiveMessageFragment by id, after the base class has
 * bound the title bar. unbind clears both fields after the base unbind runs.
 * findRequiredViewAsType throws if either id is missing from the layout, unlike the optional
 * title-bar lookup in the base.
 */
package com.talveno.cbti.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class ActiveMessageFragment_ViewBinding<T extends ActiveMessageFragment> extends BaseFragment_ViewBinding<T> {
    @UiThread
    public ActiveMessageFragment_ViewBinding(T target, View source) {
        super(target, source);

        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", SwipeMenuRecyclerView.class);
        target.ll_no_message = Utils.findRequiredViewAsType(source, R.id.ll_no_message, "field 'll_no_message'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Target is read into a local first because super.unbind sets this.target to null.
        T target = this.target;

        super.unbind();

        target.recyclerview = null;
        target.ll_no_message = null;
    }
}
