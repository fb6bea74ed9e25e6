/*
 * Binds and releases the four views of a SleepClassVideoJiAdapter.ViewHolder row: a MyImageView
 * thumbnail, two ImageViews and a title TextView. The constructor looks up each view by id and
 * type and stores it in the holder. unbind nulls those fields and drops the holder, so a second
 * call throws.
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

public class SleepClassVideoJiAdapter$ViewHolder_ViewBinding<T extends SleepClassVideoJiAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SleepClassVideoJiAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Any missing id or mismatched view class makes this constructor throw, so the row layout must
    // contain all four views.
    target.sleepClassVideoJiImg = Utils.findRequiredViewAsType(source, R.id.sleep_class_video_ji_img, "field 'sleepClassVideoJiImg'", MyImageView.class);
    target.sleepClassVideoJiHaveFufei = Utils.findRequiredViewAsType(source, R.id.sleep_class_video_ji_have_fufei, "field 'sleepClassVideoJiHaveFufei'", ImageView.class);
    target.sleepClassVideoJiTitle = Utils.findRequiredViewAsType(source, R.id.sleep_class_video_ji_title, "field 'sleepClassVideoJiTitle'", TextView.class);
    target.imgRoundVideo = Utils.findRequiredViewAsType(source, R.id.img_round_video, "field 'imgRoundVideo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.sleepClassVideoJiImg = null;
    target.sleepClassVideoJiHaveFufei = null;
    target.sleepClassVideoJiTitle = null;
    target.imgRoundVideo = null;

    this.target = null;
  }
}
