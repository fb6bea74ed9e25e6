/*
 * Binds and releases the views of one comment row for
 * SleepClassVideoCommentAdapter.MMCircleCommentViewHolder: avatar, user name, send time, content,
 * the nested reply list and the clickable item layout. The constructor looks up each view by id
 * and type and stores it in the holder. unbind nulls all of them and drops the holder.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveno.cbti.R;

public class SleepClassVideoCommentAdapter$MMCircleCommentViewHolder_ViewBinding<T extends SleepClassVideoCommentAdapter.MMCircleCommentViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SleepClassVideoCommentAdapter$MMCircleCommentViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a view of another class makes a lookup throw, so the row layout must hold
    // all six views.
    target.iv_user_head = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'iv_user_head'", ImageView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_send_time = Utils.findRequiredViewAsType(source, R.id.tv_send_time, "field 'tv_send_time'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.rcy_reply = Utils.findRequiredViewAsType(source, R.id.rcy_reply, "field 'rcy_reply'", RecyclerView.class);
    // The view with id item_video_click goes into the field named videoClick.
    target.videoClick = Utils.findRequiredViewAsType(source, R.id.item_video_click, "field 'videoClick'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Once the bindings are cleared, a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_user_head = null;
    target.tv_user_name = null;
    target.tv_send_time = null;
    target.tv_content = null;
    target.rcy_reply = null;
    target.videoClick = null;

    this.target = null;
  }
}
