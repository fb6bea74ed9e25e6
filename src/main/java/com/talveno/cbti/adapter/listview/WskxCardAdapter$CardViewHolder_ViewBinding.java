/*
 * Wires the CardViewHolder's image_view field to the R.id.image_view view in the given source
 * view, and clears it again on unbind.
 */
package com.talveno.cbti.adapter.listview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveno.cbti.R;

public class WskxCardAdapter$CardViewHolder_ViewBinding<T extends WskxCardAdapter.CardViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public WskxCardAdapter$CardViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the view is missing or is not an ImageView; the text names the field in that
    // error.
    target.image_view = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'image_view'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.image_view = null;

    this.target = null;
  }
}
