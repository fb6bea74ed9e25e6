/*
 * Binds the four views of a doctor row in MedicalRecordDoctorAdapter.MyViewHolder. The constructor
 * looks each one up by id in the row view and stores it on the holder, and unbind clears those
 * fields again. ButterKnife.bind in the holder's constructor creates this object, so the fields
 * are set before the holder goes back to the adapter.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveno.cbti.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MedicalRecordDoctorAdapter$MyViewHolder_ViewBinding<T extends MedicalRecordDoctorAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MedicalRecordDoctorAdapter$MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view has another
    // type, and the quoted field name goes into that error message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPostitle = Utils.findRequiredViewAsType(source, R.id.tv_postitle, "field 'tvPostitle'", TextView.class);
    target.tvHospital = Utils.findRequiredViewAsType(source, R.id.tv_hospital, "field 'tvHospital'", TextView.class);
    target.circleImageView = Utils.findRequiredViewAsType(source, R.id.circle_imageview, "field 'circleImageView'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.tvPostitle = null;
    target.tvHospital = null;
    target.circleImageView = null;

    this.target = null;
  }
}
