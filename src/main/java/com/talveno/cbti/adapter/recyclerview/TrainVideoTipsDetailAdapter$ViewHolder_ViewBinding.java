/*
 * Binds the five views of a TrainVideoTipsDetailAdapter.ViewHolder row and later releases them.
 * The constructor finds each view by id in source and stores it on the holder. unbind nulls those
 * fields and then its own target, so it can be called only once.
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

import de.hdodenhof.circleimageview.CircleImageView;

public class TrainVideoTipsDetailAdapter$ViewHolder_ViewBinding<T extends TrainVideoTipsDetailAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * The target is kept so that unbind can clear the same holder later.
   */
  @UiThread
  public TrainVideoTipsDetailAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Required typed lookups make a row layout without one of these ids, or with another widget
    // class there, fail here rather than at first use.
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.iv_video_comment_delete = Utils.findRequiredViewAsType(source, R.id.iv_video_comment_delete, "field 'iv_video_comment_delete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second unbind, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgHead = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvContent = null;
    target.iv_video_comment_delete = null;

    this.target = null;
  }
}
