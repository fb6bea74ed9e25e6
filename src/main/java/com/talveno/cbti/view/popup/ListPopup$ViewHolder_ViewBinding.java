/*
 * Binds the row's TextView from the inflated item view and clears it on unbind, with a second
 * unbind throwing.
 */
package com.talveno.cbti.view.popup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveno.cbti.R;

public class ListPopup$ViewHolder_ViewBinding<T extends ListPopup.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ListPopup$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the row layout has no textView id or if that view is not a TextView.
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, because the target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textView = null;

    this.target = null;
  }
}
