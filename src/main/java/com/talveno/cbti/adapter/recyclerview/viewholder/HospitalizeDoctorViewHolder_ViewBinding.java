/*
 * Binds the fifteen annotated fields of a HospitalizeDoctorViewHolder and wires its three click
 * views, then undoes both in unbind. The constructor looks up every view by id and throws when one
 * is missing or of the wrong type. It gives each click view its own listener built from this
 * binding and the target. The click views are also kept in private fields because unbind nulls the
 * target's fields first and still needs the views afterwards to remove the listeners.
 */
package com.talveno.cbti.adapter.recyclerview.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.badgeview.BGABadgeImageView;
import cn.bingoogolapple.badgeview.BGABadgeTextView;

import com.talveno.cbti.R;
import com.talveno.cbti.view.imageview.MyImageView;

public class HospitalizeDoctorViewHolder_ViewBinding<T extends HospitalizeDoctorViewHolder> implements Unbinder {
  protected T target;

  /**
   * Holds the tuwen_click view so unbind can remove its listener; the next two fields do the same
   * for phone_click and xianxia_click.
   */
  private View view2131299359;

  private View view2131298359;

  private View view2131300037;

  @UiThread
  public HospitalizeDoctorViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    // btnDoctorClick is declared as a plain View, so findRequiredView is used without a type
    // check.
    target.btnDoctorClick = Utils.findRequiredView(source, R.id.btn_doctor_click, "field 'btnDoctorClick'");
    target.hospitalizeImgHead = Utils.findRequiredViewAsType(source, R.id.hospitalize_img_head, "field 'hospitalizeImgHead'", MyImageView.class);
    target.hospitalizeTvName = Utils.findRequiredViewAsType(source, R.id.hospitalize_tv_name, "field 'hospitalizeTvName'", TextView.class);
    target.hospitalizeTvTitle = Utils.findRequiredViewAsType(source, R.id.hospitalize_tv_title, "field 'hospitalizeTvTitle'", TextView.class);
    target.hospitalizeTvHospital = Utils.findRequiredViewAsType(source, R.id.hospitalize_tv_hospital, "field 'hospitalizeTvHospital'", TextView.class);
    target.tvTuwen = Utils.findRequiredViewAsType(source, R.id.tv_tuwen, "field 'tvTuwen'", BGABadgeTextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", BGABadgeTextView.class);
    target.iv_xianxia = Utils.findRequiredViewAsType(source, R.id.iv_xianxia, "field 'iv_xianxia'", BGABadgeImageView.class);
    target.tvTuwenCount = Utils.findRequiredViewAsType(source, R.id.tv_tuwen_count, "field 'tvTuwenCount'", TextView.class);
    target.tvPhoneCount = Utils.findRequiredViewAsType(source, R.id.tv_phone_count, "field 'tvPhoneCount'", TextView.class);
    target.tvXianxia = Utils.findRequiredViewAsType(source, R.id.tv_xianxia, "field 'tvXianxia'", TextView.class);
    target.tvXianxiaCount = Utils.findRequiredViewAsType(source, R.id.tv_xianxia_count, "field 'tvXianxiaCount'", TextView.class);
    // The description names both the field and onClickView, so a missing id reports both in the
    // exception message.
    view2131299359 = Utils.findRequiredView(source, R.id.tuwen_click, "field 'tuwen_click' and method 'onClickView'");
    target.tuwen_click = view2131299359;
    view2131299359.setOnClickListener(new DoctorViewClickListener(this, target));
    view2131298359 = Utils.findRequiredView(source, R.id.phone_click, "field 'phone_click' and method 'onClickView'");
    target.phone_click = view2131298359;
    view2131298359.setOnClickListener(new DoctorViewPhoneClickListener(this, target));
    view2131300037 = Utils.findRequiredView(source, R.id.xianxia_click, "field 'xianxia_click' and method 'onClickView'");
    target.xianxia_click = view2131300037;
    view2131300037.setOnClickListener(new DoctorViewOfflineClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnDoctorClick = null;
    target.hospitalizeImgHead = null;
    target.hospitalizeTvName = null;
    target.hospitalizeTvTitle = null;
    target.hospitalizeTvHospital = null;
    target.tvTuwen = null;
    target.tv_phone = null;
    target.iv_xianxia = null;
    target.tvTuwenCount = null;
    target.tvPhoneCount = null;
    target.tvXianxia = null;
    target.tvXianxiaCount = null;
    target.tuwen_click = null;
    target.phone_click = null;
    target.xianxia_click = null;

    // Clearing each listener means the views no longer reference the listener objects built from
    // this binding and the target.
    view2131299359.setOnClickListener(null);
    view2131299359 = null;
    view2131298359.setOnClickListener(null);
    view2131298359 = null;
    view2131300037.setOnClickListener(null);
    view2131300037 = null;

    this.target = null;
  }
}
