/*
 * Sets the tv_tips and tv_item_title fields of a MusicDetailGuidanceAdapter.ItemTitleViewHolder
 * from views found by id under the row, and nulls them in unbind. The constructor throws if either
 * id is missing or the view found is not a TextView.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveno.cbti.R;

public class MusicDetailGuidanceAdapter$ItemTitleViewHolder_ViewBinding<T extends MusicDetailGuidanceAdapter.ItemTitleViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MusicDetailGuidanceAdapter$ItemTitleViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    target.tv_item_title = Utils.findRequiredViewAsType(source, R.id.tv_item_title, "field 'tv_item_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since the first one leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_tips = null;
    target.tv_item_title = null;

    this.target = null;
  }
}
