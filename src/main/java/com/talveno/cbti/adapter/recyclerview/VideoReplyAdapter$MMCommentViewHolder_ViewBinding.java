/*
 * Connects the single comment text view of a reply row to its layout, and clears it. The
 * constructor requires tv_comment to be a ClickPreventableTextView. unbind sets it and the stored
 * holder to null, so calling unbind twice throws IllegalStateException.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.view.TextView.ClickPreventableTextView;

public class VideoReplyAdapter$MMCommentViewHolder_ViewBinding<T extends VideoReplyAdapter.MMCommentViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public VideoReplyAdapter$MMCommentViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tv_comment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tv_comment'", ClickPreventableTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_comment = null;

    this.target = null;
  }
}
