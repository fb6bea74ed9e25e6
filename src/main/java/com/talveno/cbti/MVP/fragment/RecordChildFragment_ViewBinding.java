/*
 * Connects a RecordChildFragment's view fields to views in its inflated layout, and sends taps on
 * the back control to the fragment's onViewClicked. The constructor fills the fields and attaches
 * the listener. unbind, called after construction, clears the fields and detaches the listener.
 */
package com.talveno.cbti.MVP.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.fragment.BaseFragment_ViewBinding;

public class RecordChildFragment_ViewBinding<T extends RecordChildFragment> extends BaseFragment_ViewBinding<T> {
    @UiThread
    public RecordChildFragment_ViewBinding(final T target, View source) {
        super(target, source);

        // Each lookup throws if the id is missing from the layout or the view is not of the
        // requested class. The quoted text names the field in that error.
        target.recordChildChineseTime = Utils.findRequiredViewAsType(source, R.id.record_child_chinese_time, "field 'recordChildChineseTime'", TextView.class);
        target.recordChildNum = Utils.findRequiredViewAsType(source, R.id.record_child_num, "field 'recordChildNum'", TextView.class);
        target.recordChildRcy = Utils.findRequiredViewAsType(source, R.id.record_child_rcy, "field 'recordChildRcy'", RecyclerView.class);
        target.recordChildHaveDataShow = Utils.findRequiredViewAsType(source, R.id.record_child_have_data_show, "field 'recordChildHaveDataShow'", LinearLayout.class);
        target.recordChildNoDataShow = Utils.findRequiredViewAsType(source, R.id.record_child_no_data_show, "field 'recordChildNoDataShow'", LinearLayout.class);

        View view;
        view = Utils.findRequiredView(source, R.id.record_child_back_click, "method 'onViewClicked'");
        // The reference is kept only so unbind can detach the listener later.
        backView = view;
        // Butterknife's debouncing listener ignores further taps until the main thread has handled
        // the first one, so a rapid double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // target is copied to a local before super.unbind(), so the fields below can still be
        // cleared whatever the base class does to this.target.
        T target = this.target;
        super.unbind();

        target.recordChildChineseTime = null;
        target.recordChildNum = null;
        target.recordChildRcy = null;
        target.recordChildHaveDataShow = null;
        target.recordChildNoDataShow = null;

        // Detaching the listener drops the anonymous listener's hold on target, so the fragment is
        // not kept reachable through its old view.
        this.backView.setOnClickListener(null);
        this.backView = null;
    }

    private View backView;
}
