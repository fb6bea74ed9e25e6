/*
 * Binds the seven views of a medication diary row in MedicineDiaryAdapter.MyViewHolder, looking
 * each one up by id in the row view. unbind nulls them and the target, and a second unbind throws
 * IllegalStateException.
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

public class MedicineDiaryAdapter$MyViewHolder_ViewBinding<T extends MedicineDiaryAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MedicineDiaryAdapter$MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each typed lookup throws if its id is missing or the view is of another class, and the
    // quoted field name appears in the message.
    target.tv_medicine_name = Utils.findRequiredViewAsType(source, R.id.tv_medicine_name, "field 'tv_medicine_name'", TextView.class);
    target.iv_medicine_icon = Utils.findRequiredViewAsType(source, R.id.iv_medicine_icon, "field 'iv_medicine_icon'", ImageView.class);
    target.tv_medicine_record = Utils.findRequiredViewAsType(source, R.id.tv_medicine_record, "field 'tv_medicine_record'", TextView.class);
    target.cos_btn = Utils.findRequiredViewAsType(source, R.id.cos_btn, "field 'cos_btn'", ConstraintLayout.class);
    target.tv_yes = Utils.findRequiredViewAsType(source, R.id.tv_yes, "field 'tv_yes'", TextView.class);
    target.tv_no = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tv_no'", TextView.class);
    // temp is a plain View, so findRequiredView is used without a type check. It still throws when
    // the id is absent.
    target.temp = Utils.findRequiredView(source, R.id.temp, "field 'temp'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_medicine_name = null;
    target.iv_medicine_icon = null;
    target.tv_medicine_record = null;
    target.cos_btn = null;
    target.tv_yes = null;
    target.tv_no = null;
    target.temp = null;

    this.target = null;
  }
}
