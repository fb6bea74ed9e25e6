/*
 * Connects a comment row holder's view fields to the views in its layout, and later clears them.
 * The constructor looks up eight views in source by resource id and assigns each one straight into
 * the holder's package-private fields. unbind sets the same fields back to null and then drops its
 * own reference to the holder, so each binding can be released only once.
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

public class VideoDetailCommentAdapter$MMCircleCommentViewHolder_ViewBinding<T extends VideoDetailCommentAdapter.MMCircleCommentViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public VideoDetailCommentAdapter$MMCircleCommentViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the given
    // class, and its message uses the quoted field description. A layout that lacks any of these
    // ids therefore fails as soon as the holder is built.
    target.iv_user_head = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'iv_user_head'", ImageView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_send_time = Utils.findRequiredViewAsType(source, R.id.tv_send_time, "field 'tv_send_time'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.rcy_reply = Utils.findRequiredViewAsType(source, R.id.rcy_reply, "field 'rcy_reply'", RecyclerView.class);
    target.videoClick = Utils.findRequiredViewAsType(source, R.id.item_video_click, "field 'videoClick'", LinearLayout.class);
    target.itemDZClick = Utils.findRequiredViewAsType(source, R.id.item_community_dz_click, "field 'itemDZClick'", LinearLayout.class);
    target.itemDZImg = Utils.findRequiredViewAsType(source, R.id.item_community_dz_img, "field 'itemDZImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a second call throws instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_user_head = null;
    target.tv_user_name = null;
    target.tv_send_time = null;
    target.tv_content = null;
    target.rcy_reply = null;
    target.videoClick = null;
    target.itemDZClick = null;
    target.itemDZImg = null;

    this.target = null;
  }
}
