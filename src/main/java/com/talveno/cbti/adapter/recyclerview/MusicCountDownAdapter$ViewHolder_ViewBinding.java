/*
 * Sets the four view fields of a MusicCountDownAdapter.ViewHolder from views found by id under the
 * row, and clears them in unbind. viewLine is found as a plain View with no type check. The other
 * three must match their declared classes.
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

public class MusicCountDownAdapter$ViewHolder_ViewBinding<T extends MusicCountDownAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MusicCountDownAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws here, because the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTime = null;
    target.imgRight = null;
    target.viewLine = null;
    target.tvTitle = null;

    this.target = null;
  }
}
