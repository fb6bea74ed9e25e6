/*
 * Binds the five views of a TrainVideoChildAdapter.ViewHolder row and later releases them. The
 * constructor finds each view by id in source and stores it on the holder. unbind nulls those
 * fields and then its own target reference, so a binding can be released only once.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveno.cbti.R;

public class TrainVideoChildAdapter$ViewHolder_ViewBinding<T extends TrainVideoChildAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * The target is stored first so that unbind can later clear the same holder.
   */
  @UiThread
  public TrainVideoChildAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required and typed. A row layout that lacks one of these ids, or has the
    // wrong widget class there, fails here instead of leaving a null field for onBindViewHolder.
    target.imgBottom = Utils.findRequiredViewAsType(source, R.id.img_bottom, "field 'imgBottom'", ImageView.class);
    target.tvBottomTitle = Utils.findRequiredViewAsType(source, R.id.tv_bottom_title, "field 'tvBottomTitle'", TextView.class);
    target.tvAlreadyTest = Utils.findRequiredViewAsType(source, R.id.tv_already_test, "field 'tvAlreadyTest'", TextView.class);
    target.trainVideoTimeBottom = Utils.findRequiredViewAsType(source, R.id.train_video_time_bottom, "field 'trainVideoTimeBottom'", TextView.class);
    target.llTimeBottom = Utils.findRequiredViewAsType(source, R.id.ll_time_bottom, "field 'llTimeBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgBottom = null;
    target.tvBottomTitle = null;
    target.tvAlreadyTest = null;
    target.trainVideoTimeBottom = null;
    target.llTimeBottom = null;

    this.target = null;
  }
}
