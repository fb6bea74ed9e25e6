/*
 * Fills tv_step and tv_stepnum of a MusicDetailGuidanceAdapter.StepViewHolder with the TextViews
 * found by id under the step row, and releases both fields in unbind.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveno.cbti.R;

public class MusicDetailGuidanceAdapter$StepViewHolder_ViewBinding<T extends MusicDetailGuidanceAdapter.StepViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MusicDetailGuidanceAdapter$StepViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tv_step = Utils.findRequiredViewAsType(source, R.id.tv_step, "field 'tv_step'", TextView.class);
    target.tv_stepnum = Utils.findRequiredViewAsType(source, R.id.tv_stepnum, "field 'tv_stepnum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws IllegalStateException, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_step = null;
    target.tv_stepnum = null;

    this.target = null;
  }
}
