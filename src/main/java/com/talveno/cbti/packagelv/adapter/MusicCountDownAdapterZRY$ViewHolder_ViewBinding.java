/*
 * Fills the tvTime, imgRight, viewLine and tvTitle fields of a MusicCountDownAdapterZRY holder
 * from its row view, and unbind nulls them.
 */
package com.talveno.cbti.packagelv.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveno.cbti.R;

public class MusicCountDownAdapterZRY$ViewHolder_ViewBinding<T extends MusicCountDownAdapterZRY.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MusicCountDownAdapterZRY$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Throws when the id is absent from the row layout or the view has another type, naming the
    // field.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because the target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTime = null;
    target.imgRight = null;
    target.viewLine = null;
    target.tvTitle = null;

    // With the target cleared, the holder no longer has views reachable through this binding.
    this.target = null;
  }
}
