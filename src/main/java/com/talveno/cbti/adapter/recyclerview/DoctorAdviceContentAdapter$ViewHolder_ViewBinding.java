/*
 * Connects the advice-content row holder to its layout. The constructor finds the required
 * advice_content view as a TextView and stores it on the holder. unbind clears that field and then
 * drops the target, so each binding can be released exactly once.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveno.cbti.R;

public class DoctorAdviceContentAdapter$ViewHolder_ViewBinding<T extends DoctorAdviceContentAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public DoctorAdviceContentAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.adviceContent = Utils.findRequiredViewAsType(source, R.id.advice_content, "field 'adviceContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of running silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.adviceContent = null;

    this.target = null;
  }
}
