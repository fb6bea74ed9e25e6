/*
 * Binds a video row's thumbnail, title, doctor name and play-count views to the holder's fields,
 * and clears them on unbind. The row layout must contain all four ids with matching types, or the
 * constructor throws IllegalStateException. unbind nulls every field and the target, so calling it
 * twice throws.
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

public class DoctorVideoAdapter$MyViewHolder_ViewBinding<T extends DoctorVideoAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public DoctorVideoAdapter$MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.iv_doc_video = Utils.findRequiredViewAsType(source, R.id.iv_doc_video, "field 'iv_doc_video'", ImageView.class);
    target.tv_video_title = Utils.findRequiredViewAsType(source, R.id.tv_video_title, "field 'tv_video_title'", TextView.class);
    target.tv_doc_name = Utils.findRequiredViewAsType(source, R.id.tv_doc_name, "field 'tv_doc_name'", TextView.class);
    target.tv_watch_num = Utils.findRequiredViewAsType(source, R.id.tv_watch_num, "field 'tv_watch_num'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target signals that the bindings were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_doc_video = null;
    target.tv_video_title = null;
    target.tv_doc_name = null;
    target.tv_watch_num = null;

    // Dropping the holder reference arms the double-unbind check.
    this.target = null;
  }
}
