/*
 * Binds a PhoneCallActivity's doctor, price, date and phone views into its fields, then sets a
 * click listener on two selection rows and the order button and keeps those three views. unbind
 * reverses this: it clears the ten bound fields, detaches each listener and drops the stored
 * views. The constructor must run on the UI thread with the inflated layout as source, and before
 * the activity reads any bound field.
 */
package com.talveno.cbti.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.view.imageview.MyImageView;
import com.talveno.cbti.view.viewpager.MyWrapViewPager;

public class PhoneCallActivity_ViewBinding<T extends PhoneCallActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Kept only so unbind can detach the listener set in the constructor; the next two fields serve
   * the same purpose.
   */
  private View viewSelectedLeft;

  private View viewSelectedRight;

  private View viewRightOrder;

  @UiThread
  public PhoneCallActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // Each lookup throws an IllegalStateException naming the quoted field if the id is absent from
    // source or the view has another type, so a layout mismatch fails here rather than as a later
    // null field.
    target.iv_doc_icon = Utils.findRequiredViewAsType(source, R.id.iv_doc_icon, "field 'iv_doc_icon'", MyImageView.class);
    target.tv_doc_name = Utils.findRequiredViewAsType(source, R.id.tv_doc_name, "field 'tv_doc_name'", TextView.class);
    target.tv_doc_postitle = Utils.findRequiredViewAsType(source, R.id.tv_doc_postitle, "field 'tv_doc_postitle'", TextView.class);
    target.tv_doc_hospital = Utils.findRequiredViewAsType(source, R.id.tv_doc_hospital, "field 'tv_doc_hospital'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_price_remark = Utils.findRequiredViewAsType(source, R.id.tv_price_remark, "field 'tv_price_remark'", TextView.class);
    target.my_viewpager_date = Utils.findRequiredViewAsType(source, R.id.my_viewpager_date, "field 'my_viewpager_date'", MyWrapViewPager.class);
    target.tv_phone_num = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tv_phone_num'", TextView.class);
    target.tv_yyxz = Utils.findRequiredViewAsType(source, R.id.tv_yyxz, "field 'tv_yyxz'", TextView.class);
    target.tv_phone_or_place = Utils.findRequiredViewAsType(source, R.id.tv_phone_or_place, "field 'tv_phone_or_place'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_selected_left, "method 'onViewClicked'");
    viewSelectedLeft = view;
    // Each listener is a separate object given both this binding and the target; the quoted method
    // text only labels the error when the view is missing.
    view.setOnClickListener(new PhoneCallViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_selected_right, "method 'onViewClicked'");
    viewSelectedRight = view;
    view.setOnClickListener(new PhoneCallViewSelectedRightClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.bt_right_order, "method 'onViewClicked'");
    viewRightOrder = view;
    view.setOnClickListener(new PhoneCallViewRightOrderClickListener(this, target));
  }

  @Override
  public void unbind() {
    // The target is copied to a local before super.unbind() so its fields can still be cleared
    // after the base binding is released.
    T target = this.target;
    super.unbind();

    target.iv_doc_icon = null;
    target.tv_doc_name = null;
    target.tv_doc_postitle = null;
    target.tv_doc_hospital = null;
    target.tv_price = null;
    target.tv_price_remark = null;
    target.my_viewpager_date = null;
    target.tv_phone_num = null;
    target.tv_yyxz = null;
    target.tv_phone_or_place = null;

    viewSelectedLeft.setOnClickListener(null);
    viewSelectedLeft = null;
    viewSelectedRight.setOnClickListener(null);
    viewSelectedRight = null;
    viewRightOrder.setOnClickListener(null);
    viewRightOrder = null;
  }
}
