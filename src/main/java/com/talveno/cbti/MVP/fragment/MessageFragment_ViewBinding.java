/*
 * Binds MessageFragment's swipe-menu list and its empty-message layout by id, and nulls both
 * fields again in unbind after the base class has unbound.
 */
package com.talveno.cbti.MVP.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.fragment.BaseFragment_ViewBinding;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class MessageFragment_ViewBinding<T extends MessageFragment> extends BaseFragment_ViewBinding<T> {
    @UiThread
    public MessageFragment_ViewBinding(T target, View source) {
        super(target, source);

        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", SwipeMenuRecyclerView.class);
        target.ll_no_message = Utils.findRequiredViewAsType(source, R.id.ll_no_message, "field 'll_no_message'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Cast to the concrete fragment type held in a local before the base unbind runs.
        MessageFragment target = (MessageFragment) this.target;
        super.unbind();

        target.recyclerview = null;
        target.ll_no_message = null;
    }
}
