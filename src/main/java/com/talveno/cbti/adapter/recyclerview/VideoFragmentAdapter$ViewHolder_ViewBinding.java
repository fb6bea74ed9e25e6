/*
 * Connects the six view fields of a video row holder to the views in its layout, and clears them
 * again. The constructor fills the holder's fields from source by resource id. unbind sets them
 * back to null and forgets the holder, so a binding can be undone only once.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveno.cbti.R;

public class VideoFragmentAdapter$ViewHolder_ViewBinding<T extends VideoFragmentAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public VideoFragmentAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id, or a view of another class, makes the lookup throw with a message that names
    // the field.
    target.flVideoPlay = Utils.findRequiredViewAsType(source, R.id.fl_video_play, "field 'flVideoPlay'", FrameLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSeenNum = Utils.findRequiredViewAsType(source, R.id.tv_seen_num, "field 'tvSeenNum'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.img, "field 'imageView'", ImageView.class);
    target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tvTypeName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws IllegalStateException, because target was set to null by the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.flVideoPlay = null;
    target.tvTitle = null;
    target.tvSeenNum = null;
    target.tvDesc = null;
    target.imageView = null;
    target.tvTypeName = null;

    this.target = null;
  }
}
