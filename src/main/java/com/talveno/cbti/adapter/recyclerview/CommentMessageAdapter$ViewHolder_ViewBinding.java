/*
 * Looks up the seven child views of a comment-message row by id and stores them on
 * CommentMessageAdapter.ViewHolder. The constructor fills the fields in one pass. unbind nulls the
 * same fields, then drops the target, so a second unbind throws IllegalStateException.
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
import com.talveno.cbti.view.imageview.MyImageView;

public class CommentMessageAdapter$ViewHolder_ViewBinding<T extends CommentMessageAdapter.ViewHolder> implements Unbinder {
  /**
   * The holder whose fields are filled. It is null after unbind.
   */
  protected T target;

  @UiThread
  public CommentMessageAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails at bind time, naming the quoted field, if the id is missing or the view
    // has the wrong type, so a layout mismatch surfaces here and not later as a null field.
    target.commentMessageHead = Utils.findRequiredViewAsType(source, R.id.comment_message_head, "field 'commentMessageHead'", MyImageView.class);
    target.commentMessageName = Utils.findRequiredViewAsType(source, R.id.comment_message_name, "field 'commentMessageName'", TextView.class);
    target.commentMessageContent = Utils.findRequiredViewAsType(source, R.id.comment_message_content, "field 'commentMessageContent'", TextView.class);
    target.commentMessageTime = Utils.findRequiredViewAsType(source, R.id.comment_message_time, "field 'commentMessageTime'", TextView.class);
    target.commentMessageImg = Utils.findRequiredViewAsType(source, R.id.comment_message_img, "field 'commentMessageImg'", ImageView.class);
    target.commentMessageText = Utils.findRequiredViewAsType(source, R.id.comment_message_text, "field 'commentMessageText'", TextView.class);
    target.ivMessageImg = Utils.findRequiredViewAsType(source, R.id.iv_message_img, "field 'ivMessageImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.commentMessageHead = null;
    target.commentMessageName = null;
    target.commentMessageContent = null;
    target.commentMessageTime = null;
    target.commentMessageImg = null;
    target.commentMessageText = null;
    target.ivMessageImg = null;

    // Clearing the target last means the field resets above always run against the original
    // holder.
    this.target = null;
  }
}
