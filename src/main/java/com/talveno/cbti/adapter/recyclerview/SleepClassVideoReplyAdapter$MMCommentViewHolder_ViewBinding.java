/*
 * Wires the reply row's comment view into its holder: the constructor finds R.id.tv_comment under
 * source and stores it in tv_comment as a ClickPreventableTextView, and unbind later nulls that
 * field and the target.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.view.TextView.ClickPreventableTextView;

public class SleepClassVideoReplyAdapter$MMCommentViewHolder_ViewBinding<T extends SleepClassVideoReplyAdapter.MMCommentViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public SleepClassVideoReplyAdapter$MMCommentViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.tv_comment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tv_comment'", ClickPreventableTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is nulled at the end of unbind, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tv_comment = null;

        this.target = null;
    }
}
