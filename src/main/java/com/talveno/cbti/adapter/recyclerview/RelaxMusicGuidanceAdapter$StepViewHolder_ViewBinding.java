/*
 * Binds the single step TextView of a RelaxMusicGuidanceAdapter.StepViewHolder by id, using a
 * required-view lookup that fails naming the field if the id is absent. unbind nulls it and the
 * target, so a second call throws.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveno.cbti.R;

public class RelaxMusicGuidanceAdapter$StepViewHolder_ViewBinding<T extends RelaxMusicGuidanceAdapter.StepViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public RelaxMusicGuidanceAdapter$StepViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tv_step = Utils.findRequiredViewAsType(source, R.id.tv_step, "field 'tv_step'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_step = null;

    this.target = null;
  }
}
