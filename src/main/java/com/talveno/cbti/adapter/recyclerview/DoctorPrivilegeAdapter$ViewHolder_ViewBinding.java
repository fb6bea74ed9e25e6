/*
 * Binds a privilege row's title and subtitle TextViews to the holder's fields and clears them on
 * unbind. Both ids must exist in the row layout with TextView types, or the constructor throws. A
 * second unbind throws IllegalStateException because the target has already been cleared.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveno.cbti.R;

public class DoctorPrivilegeAdapter$ViewHolder_ViewBinding<T extends DoctorPrivilegeAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public DoctorPrivilegeAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_sub_title = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tv_sub_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target is the marker that unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title = null;
    target.tv_sub_title = null;

    this.target = null;
  }
}
