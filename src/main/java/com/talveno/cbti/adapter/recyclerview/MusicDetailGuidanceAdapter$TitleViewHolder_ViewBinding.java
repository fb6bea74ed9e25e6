/*
 * Binds the single tv_title TextView of a MusicDetailGuidanceAdapter.TitleViewHolder from the
 * heading row, keeps the holder in target, and clears both on unbind.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveno.cbti.R;

public class MusicDetailGuidanceAdapter$TitleViewHolder_ViewBinding<T extends MusicDetailGuidanceAdapter.TitleViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MusicDetailGuidanceAdapter$TitleViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Once unbind has run, target is null, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title = null;

    this.target = null;
  }
}
