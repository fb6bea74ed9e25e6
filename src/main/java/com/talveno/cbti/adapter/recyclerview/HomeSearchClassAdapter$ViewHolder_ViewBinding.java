/*
 * Looks up a HomeSearchClassAdapter.ViewHolder's cover image and three text views in the row view,
 * and unbind sets them back to null. The bindings may be cleared only once.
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

public class HomeSearchClassAdapter$ViewHolder_ViewBinding<T extends HomeSearchClassAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HomeSearchClassAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each required view is found by its id and cast to the stated class. If it is missing or of a
    // wrong class, the lookup fails with a message naming the field.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_subtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tv_subtitle'", TextView.class);
    target.tv_subtitle_2 = Utils.findRequiredViewAsType(source, R.id.tv_subtitle_2, "field 'tv_subtitle_2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The null check turns a repeated unbind into an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.image = null;
    target.tv_title = null;
    target.tv_subtitle = null;
    target.tv_subtitle_2 = null;

    this.target = null;
  }
}
