/*
 * Binds the five views of a TrainVideoListAdapter.ViewHolder row and later releases them. The
 * constructor finds each view by id in source and stores it on the holder. unbind nulls those
 * fields and then its own target reference, so each binding can be released once.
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

public class TrainVideoListAdapter$ViewHolder_ViewBinding<T extends TrainVideoListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * The target is stored before the lookups so that unbind can later reach the same holder.
   */
  @UiThread
  public TrainVideoListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // These lookups are required and typed. A missing id, or a widget of another class, makes
    // binding fail rather than leaving a null field.
    target.itemTrainVideoBg = Utils.findRequiredViewAsType(source, R.id.item_train_video_bg, "field 'itemTrainVideoBg'", MyImageView.class);
    target.imgPosition = Utils.findRequiredViewAsType(source, R.id.img_position, "field 'imgPosition'", ImageView.class);
    target.itemTrainVideoTitle = Utils.findRequiredViewAsType(source, R.id.item_train_video_title, "field 'itemTrainVideoTitle'", TextView.class);
    target.itemTrainVideoSize = Utils.findRequiredViewAsType(source, R.id.item_train_video_size, "field 'itemTrainVideoSize'", TextView.class);
    // The footer is declared as a plain View, so only presence is required and no type is checked.
    target.itemTrainVideoFooter = Utils.findRequiredView(source, R.id.item_train_video_footer, "field 'itemTrainVideoFooter'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemTrainVideoBg = null;
    target.imgPosition = null;
    target.itemTrainVideoTitle = null;
    target.itemTrainVideoSize = null;
    target.itemTrainVideoFooter = null;

    this.target = null;
  }
}
