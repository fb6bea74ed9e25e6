/*
 * Connects PhoneAskDescActivity's view fields and click handlers to the inflated layout and later
 * disconnects them. The constructor looks up each required view by ID and assigns it to the
 * target. It then attaches listeners that take this binding and the target to rl_open_info and
 * bt_confirm_order. unbind nulls the same fields and removes those two listeners.
 */
package com.talveno.cbti.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.view.flowlayout.FlowLayout;

public class PhoneAskDescActivity_ViewBinding<T extends PhoneAskDescActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Kept so unbind can detach the listener from the rl_open_info view.
   */
  private View view2131298898;

  /**
   * Kept so unbind can detach the listener from the bt_confirm_order view.
   */
  private View view2131296515;

  @UiThread
  public PhoneAskDescActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // findRequiredViewAsType fails at bind time if the ID is absent or the view is not of the
    // given class; the string names the field in that error.
    target.tv_phone_d_date = Utils.findRequiredViewAsType(source, R.id.tv_phone_d_date, "field 'tv_phone_d_date'", TextView.class);
    target.tv_phone__d_length = Utils.findRequiredViewAsType(source, R.id.tv_phone__d_length, "field 'tv_phone__d_length'", TextView.class);
    target.tv_phone_d_money = Utils.findRequiredViewAsType(source, R.id.tv_phone_d_money, "field 'tv_phone_d_money'", TextView.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'flowLayout'", FlowLayout.class);
    target.tv_person_info = Utils.findRequiredViewAsType(source, R.id.tv_person_info, "field 'tv_person_info'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.ll_my_medical_book = Utils.findRequiredViewAsType(source, R.id.ll_my_medical_book, "field 'll_my_medical_book'", LinearLayout.class);
    target.et_des = Utils.findRequiredViewAsType(source, R.id.et_des, "field 'et_des'", EditText.class);
    target.tv_time_or_place = Utils.findRequiredViewAsType(source, R.id.tv_time_or_place, "field 'tv_time_or_place'", TextView.class);
    target.ll_appoint_time_length = Utils.findRequiredViewAsType(source, R.id.ll_appoint_time_length, "field 'll_appoint_time_length'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_open_info, "method 'onViewClicked'");
    view2131298898 = view;
    view.setOnClickListener(new PhoneAskDescOpenInfoClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.bt_confirm_order, "method 'onViewClicked'");
    view2131296515 = view;
    view.setOnClickListener(new PhoneAskDescConfirmOrderClickListener(this, target));
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind() and its fields are cleared afterwards
    // through that local.
    T target = this.target;
    super.unbind();

    target.tv_phone_d_date = null;
    target.tv_phone__d_length = null;
    target.tv_phone_d_money = null;
    target.flowLayout = null;
    target.tv_person_info = null;
    target.recyclerview = null;
    target.ll_my_medical_book = null;
    target.et_des = null;
    target.tv_time_or_place = null;
    target.ll_appoint_time_length = null;

    // Removing the listeners stops the views from keeping objects that reference the target.
    view2131298898.setOnClickListener(null);
    view2131298898 = null;
    view2131296515.setOnClickListener(null);
    view2131296515 = null;
  }
}
