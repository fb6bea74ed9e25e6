/*
 * Binds the single message text view of an error row to its holder and releases it on unbind.
 * Unbinding twice throws because the target is nulled after the field.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveno.cbti.R;

public class SpErrorAdapter$ViewHolder_ViewBinding<T extends SpErrorAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SpErrorAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Throws, naming field tvMsg, if the layout lacks this id or the view is not a TextView.
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvMsg = null;

    this.target = null;
  }
}
