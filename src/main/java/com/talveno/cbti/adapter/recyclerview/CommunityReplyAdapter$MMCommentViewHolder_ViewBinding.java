/*
 * Binds the single ClickPreventableTextView field of a CommunityReplyAdapter.MMCommentViewHolder
 * by resource id, and in unbind clears it and the stored holder; a second unbind throws
 * IllegalStateException.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.view.TextView.ClickPreventableTextView;

public class CommunityReplyAdapter$MMCommentViewHolder_ViewBinding<T extends CommunityReplyAdapter.MMCommentViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public CommunityReplyAdapter$MMCommentViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Throws if tv_comment is missing from the row or is not a ClickPreventableTextView.
        target.tv_comment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tv_comment'", ClickPreventableTextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tv_comment = null;

        this.target = null;
    }
}
