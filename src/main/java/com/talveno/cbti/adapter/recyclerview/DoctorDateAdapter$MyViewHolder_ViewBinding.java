/*
 * Wires the six views of one date cell into a DoctorDateAdapter.MyViewHolder and later releases
 * them. The constructor looks up each view by id in the inflated source view and stores it in the
 * matching holder field. unbind nulls those same fields and drops the target, so each binding can
 * be cleared only once.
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

public class DoctorDateAdapter$MyViewHolder_ViewBinding<T extends DoctorDateAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public DoctorDateAdapter$MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails at once if the layout lacks the id or the view there is not of the
    // requested type, so a layout change shows up at inflation rather than at first use.
    target.tv_text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tv_text'", TextView.class);
    target.iv_appoint = Utils.findRequiredViewAsType(source, R.id.iv_appoint, "field 'iv_appoint'", ImageView.class);
    target.tv_top = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tv_top'", TextView.class);
    target.tv_bottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tv_bottom'", TextView.class);
    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call ends here, because the first call set target to null as its last step.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_text = null;
    target.iv_appoint = null;
    target.tv_top = null;
    target.tv_bottom = null;
    target.tv_left = null;
    target.tv_right = null;

    this.target = null;
  }
}
