/*
 * Connects the nine view fields of a numbered list row to the views in its layout, and clears
 * them. The constructor assigns each field from source by resource id, including a
 * ConstraintLayout container. unbind sets the fields and the stored holder to null, after which a
 * second unbind throws.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveno.cbti.R;

public class VideoListAdapter$ViewHolder_ViewBinding<T extends VideoListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public VideoListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The lookups run in this order. The first missing or mistyped view throws, and every field
    // after it is left unassigned.
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_isview = Utils.findRequiredViewAsType(source, R.id.tv_isview, "field 'tv_isview'", TextView.class);
    target.tv_chapel = Utils.findRequiredViewAsType(source, R.id.tv_chapel, "field 'tv_chapel'", TextView.class);
    target.tv_test = Utils.findRequiredViewAsType(source, R.id.tv_test, "field 'tv_test'", TextView.class);
    target.iv_isview = Utils.findRequiredViewAsType(source, R.id.iv_isview, "field 'iv_isview'", ImageView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ConstraintLayout.class);
    target.tv_open = Utils.findRequiredViewAsType(source, R.id.tv_open, "field 'tv_open'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_number = null;
    target.tv_title = null;
    target.tv_time = null;
    target.tv_isview = null;
    target.tv_chapel = null;
    target.tv_test = null;
    target.iv_isview = null;
    target.container = null;
    target.tv_open = null;

    // Clearing target marks the binding as released; this is the state the null check at the top
    // of unbind looks for.
    this.target = null;
  }
}
