/*
 * Fills the six bound view fields of a DoctorAdviceAdapter.ViewHolder from its item layout and
 * clears them again. Each view is looked up by id under source and cast to the field's type; the
 * quoted name only feeds ButterKnife's error when a required view is missing. unbind nulls the
 * fields and then the target, so a repeated call throws IllegalStateException. The holder's
 * rootView is not touched here, since the holder's constructor sets it.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveno.cbti.R;

public class DoctorAdviceAdapter$ViewHolder_ViewBinding<T extends DoctorAdviceAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public DoctorAdviceAdapter$ViewHolder_ViewBinding(T target,
                                                    View source) {
    this.target = target;

    target.doctorAdviceMainTitle = Utils.findRequiredViewAsType(source, R.id.doctor_advice_main_title, "field 'doctorAdviceMainTitle'", TextView.class);
    target.doctorAdviceTitle = Utils.findRequiredViewAsType(source, R.id.doctor_advice_title, "field 'doctorAdviceTitle'", TextView.class);
    target.doctorAdviceRcy = Utils.findRequiredViewAsType(source, R.id.doctor_advice_rcy, "field 'doctorAdviceRcy'", RecyclerView.class);
    target.doctorAdviceConstraint = Utils.findRequiredViewAsType(source, R.id.doctor_advice_constraint, "field 'doctorAdviceConstraint'", ConstraintLayout.class);
    target.tv_advice_state = Utils.findRequiredViewAsType(source, R.id.tv_advice_state, "field 'tv_advice_state'", TextView.class);
    target.tv_more = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tv_more'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.doctorAdviceMainTitle = null;
    target.doctorAdviceTitle = null;
    target.doctorAdviceRcy = null;
    target.doctorAdviceConstraint = null;
    target.tv_advice_state = null;
    target.tv_more = null;

    this.target = null;
  }
}
