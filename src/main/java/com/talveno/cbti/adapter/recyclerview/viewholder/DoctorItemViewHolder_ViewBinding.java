/*
 * Fills and clears the view fields of a DoctorItemViewHolder. The constructor looks each field up
 * by id in the row view, and unbind sets them all back to null and drops the target.
 * Utils.findRequiredViewAsType throws if an id is missing or the view has the wrong type, and its
 * message names the field. After the first unbind the target reference is gone, so a second unbind
 * throws.
 */
package com.talveno.cbti.adapter.recyclerview.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.view.flowlayout.FlowLayout;
import com.talveno.cbti.view.imageview.MyImageView;

public class DoctorItemViewHolder_ViewBinding<T extends DoctorItemViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public DoctorItemViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.myImageview = Utils.findRequiredViewAsType(source, R.id.myImageview, "field 'myImageview'", MyImageView.class);
    target.tv_doctor_name = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tv_doctor_name'", TextView.class);
    target.tv_doctor_tag = Utils.findRequiredViewAsType(source, R.id.tv_doctor_tag, "field 'tv_doctor_tag'", TextView.class);
    target.tv_doctor_title = Utils.findRequiredViewAsType(source, R.id.tv_doctor_title, "field 'tv_doctor_title'", TextView.class);
    target.tv_doctor_hospital = Utils.findRequiredViewAsType(source, R.id.tv_doctor_hospital, "field 'tv_doctor_hospital'", TextView.class);
    target.flowlayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowlayout'", FlowLayout.class);
    target.tv_line = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tv_line'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local so the null check and the clearing work on the same
    // reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.myImageview = null;
    target.tv_doctor_name = null;
    target.tv_doctor_tag = null;
    target.tv_doctor_title = null;
    target.tv_doctor_hospital = null;
    target.flowlayout = null;
    target.tv_line = null;

    this.target = null;
  }
}
