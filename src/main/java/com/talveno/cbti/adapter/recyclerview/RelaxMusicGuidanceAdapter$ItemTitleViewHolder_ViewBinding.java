/*
 * Binds the two TextViews of a RelaxMusicGuidanceAdapter.ItemTitleViewHolder by id when the holder
 * is created, failing with the field's name if a view is missing from the layout. unbind nulls
 * both fields and the target, and a repeated unbind throws because target is already null.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveno.cbti.R;

public class RelaxMusicGuidanceAdapter$ItemTitleViewHolder_ViewBinding<T extends RelaxMusicGuidanceAdapter.ItemTitleViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public RelaxMusicGuidanceAdapter$ItemTitleViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    target.tv_item_title = Utils.findRequiredViewAsType(source, R.id.tv_item_title, "field 'tv_item_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_tips = null;
    target.tv_item_title = null;

    this.target = null;
  }
}
