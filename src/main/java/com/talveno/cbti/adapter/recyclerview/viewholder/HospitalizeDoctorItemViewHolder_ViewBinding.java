/*
 * Fills and clears the ten view fields of a HospitalizeDoctorItemViewHolder. The constructor finds
 * each field by id in the row view, and unbind sets them all to null and drops the target.
 * Utils.findRequiredViewAsType throws when an id is missing or the view is not of the expected
 * type, and the quoted field name goes into the message. The row layout must therefore contain all
 * ten ids. The three package-private fields can be assigned here because this class shares the
 * holder's package.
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

public class HospitalizeDoctorItemViewHolder_ViewBinding<T extends HospitalizeDoctorItemViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HospitalizeDoctorItemViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tv_tuwen = Utils.findRequiredViewAsType(source, R.id.tv_tuwen, "field 'tv_tuwen'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_xianxia = Utils.findRequiredViewAsType(source, R.id.tv_xianxia, "field 'tv_xianxia'", TextView.class);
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
    T target = this.target;
    // After the first unbind the target is null, so calling unbind again throws rather than doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_tuwen = null;
    target.tv_phone = null;
    target.tv_xianxia = null;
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
