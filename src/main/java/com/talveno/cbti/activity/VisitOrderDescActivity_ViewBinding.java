/*
 * Wires the order-detail screen's views into the activity's fields and attaches its two click
 * handlers, then undoes all of it in unbind. Each view is looked up by id in the source view and
 * cast to its field's type, so a layout missing one of these ids or using the wrong view class
 * fails during construction. The base binding runs first in both the constructor and unbind.
 */
package com.talveno.cbti.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.talveno.cbti.R;

public class VisitOrderDescActivity_ViewBinding<T extends VisitOrderDescActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Kept here so unbind can detach the cancel button's listener; the same view is also stored in
   * target.bt_phone_cancel_order, which unbind nulls first.
   */
  private View cancelOrderView;

  /**
   * The open-doctor row has no field on the activity, so this is the only reference unbind can use
   * to detach its listener.
   */
  private View openDoctorView;

  @UiThread
  public VisitOrderDescActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    target.iv_state = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'iv_state'", ImageView.class);
    target.tv_appoint_state = Utils.findRequiredViewAsType(source, R.id.tv_appoint_state, "field 'tv_appoint_state'", TextView.class);
    target.tv_appoint_des = Utils.findRequiredViewAsType(source, R.id.tv_appoint_des, "field 'tv_appoint_des'", TextView.class);
    // Fetched as a plain View so one reference serves the typed field, the listener and
    // cancelOrderView; the description names both uses for the error raised when the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.bt_phone_cancel_order, "field 'bt_phone_cancel_order' and method 'onViewClicked'");
    target.bt_phone_cancel_order = Utils.castView(view, R.id.bt_phone_cancel_order, "field 'bt_phone_cancel_order'", Button.class);
    cancelOrderView = view;
    view.setOnClickListener(new VisitOrderDescClickListener(this, target));
    target.tv_order_des = Utils.findRequiredViewAsType(source, R.id.tv_order_des, "field 'tv_order_des'", TextView.class);
    target.iv_open_to_pay = Utils.findRequiredViewAsType(source, R.id.iv_open_to_pay, "field 'iv_open_to_pay'", ImageView.class);
    target.rl_go_to_pay = Utils.findRequiredViewAsType(source, R.id.rl_go_to_pay, "field 'rl_go_to_pay'", RelativeLayout.class);
    target.tv_tv_appoint_time = Utils.findRequiredViewAsType(source, R.id.tv_tv_appoint_time, "field 'tv_tv_appoint_time'", TextView.class);
    target.tv_doc_name = Utils.findRequiredViewAsType(source, R.id.tv_doc_name, "field 'tv_doc_name'", TextView.class);
    target.tv_appoint_length = Utils.findRequiredViewAsType(source, R.id.tv_appoint_length, "field 'tv_appoint_length'", TextView.class);
    target.tv_my_symptom = Utils.findRequiredViewAsType(source, R.id.tv_my_symptom, "field 'tv_my_symptom'", TextView.class);
    target.tv_appoint_money = Utils.findRequiredViewAsType(source, R.id.tv_appoint_money, "field 'tv_appoint_money'", TextView.class);
    target.tv_doc_postitle = Utils.findRequiredViewAsType(source, R.id.tv_doc_postitle, "field 'tv_doc_postitle'", TextView.class);
    target.tv_symptom_des = Utils.findRequiredViewAsType(source, R.id.tv_symptom_des, "field 'tv_symptom_des'", TextView.class);
    target.tv_doc_hospital = Utils.findRequiredViewAsType(source, R.id.tv_doc_hospital, "field 'tv_doc_hospital'", TextView.class);
    target.rcy_photo = Utils.findRequiredViewAsType(source, R.id.rcy_photo, "field 'rcy_photo'", RecyclerView.class);
    target.iv_doc_icon = Utils.findRequiredViewAsType(source, R.id.iv_doc_icon, "field 'iv_doc_icon'", ImageView.class);
    target.tv_time_or_place = Utils.findRequiredViewAsType(source, R.id.tv_time_or_place, "field 'tv_time_or_place'", TextView.class);
    // Looked up only to receive clicks, with a different listener class from the cancel button's.
    view = Utils.findRequiredView(source, R.id.rl_open_doctor, "method 'onViewClicked'");
    openDoctorView = view;
    view.setOnClickListener(new VisitOrderDescDebounceClickListener(this, target));
  }

  @Override
  public void unbind() {
    // The target is read before the base unbind so the nulling below does not depend on what the
    // base does to this.target.
    final T target = this.target;
    super.unbind();

    target.iv_state = null;
    target.tv_appoint_state = null;
    target.tv_appoint_des = null;
    target.bt_phone_cancel_order = null;
    target.tv_order_des = null;
    target.iv_open_to_pay = null;
    target.rl_go_to_pay = null;
    target.tv_tv_appoint_time = null;
    target.tv_doc_name = null;
    target.tv_appoint_length = null;
    target.tv_my_symptom = null;
    target.tv_appoint_money = null;
    target.tv_doc_postitle = null;
    target.tv_symptom_des = null;
    target.tv_doc_hospital = null;
    target.rcy_photo = null;
    target.iv_doc_icon = null;
    target.tv_time_or_place = null;

    // Removing the listeners and dropping both references stops the views from calling back into
    // the activity, and this binding from holding them, after unbind.
    cancelOrderView.setOnClickListener(null);
    cancelOrderView = null;
    openDoctorView.setOnClickListener(null);
    openDoctorView = null;
  }
}
