/*
 * Binds CommentMessageFragment's message list and empty-state panel by id after the parent
 * binding, and throws if either view is missing or of the wrong type. unbind nulls both fields
 * after the parent has unbound.
 */
package com.talveno.cbti.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.talveno.cbti.R;

public class CommentMessageFragment_ViewBinding<T extends CommentMessageFragment> extends BaseFragment_ViewBinding<T> {
  @UiThread
  public CommentMessageFragment_ViewBinding(T target, View source) {
    super(target, source);

    target.commentMessageRcy = Utils.findRequiredViewAsType(source, R.id.comment_message_rcy, "field 'commentMessageRcy'", RecyclerView.class);
    target.llNoMessage = Utils.findRequiredViewAsType(source, R.id.ll_no_message, "field 'llNoMessage'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.commentMessageRcy = null;
    target.llNoMessage = null;
  }
}
